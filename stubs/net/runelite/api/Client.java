// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.api;

import java.awt.Canvas;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

public interface Client {
    Widget getWidget(int group, int child);

    default Widget getWidget(WidgetInfo info) {
        return getWidget(info.group, info.child);
    }

    boolean isResized();

    Player getLocalPlayer();

    void setShowMouseCross(boolean show);

    Point getMouseCanvasPosition();

    boolean isStretchedEnabled();

    Canvas getCanvas();

    void invokeMenuAction(int param0, int param1, int opcode, int identifier, String option, String target, int canvasX, int canvasY);
}

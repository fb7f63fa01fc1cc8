// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.api.widgets;

public enum WidgetInfo {
    FIXED_VIEWPORT_LOGOUT_TAB(166, 35),
    RESIZABLE_VIEWPORT_LOGOUT_TAB(161, 39),
    RESIZABLE_VIEWPORT_BOTTOM_LINE_LOGOUT_BUTTON(167, 33);

    public final int group;
    public final int child;

    WidgetInfo(int group, int child) {
        this.group = group;
        this.child = child;
    }
}

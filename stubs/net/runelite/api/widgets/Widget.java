// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.api.widgets;

import java.awt.Rectangle;

public class Widget {
    private final int id;
    private final Rectangle bounds;

    public Widget(int id, Rectangle bounds) {
        this.id = id;
        this.bounds = bounds;
    }

    public int getId() {
        return id;
    }

    public Rectangle getBounds() {
        return bounds;
    }
}

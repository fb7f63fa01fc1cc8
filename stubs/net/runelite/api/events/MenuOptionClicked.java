// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.api.events;

public class MenuOptionClicked {
    private volatile boolean consumed;

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}

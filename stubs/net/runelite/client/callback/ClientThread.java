// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.client.callback;

public class ClientThread {
    public void invoke(Runnable runnable) {
        runnable.run();
    }
}

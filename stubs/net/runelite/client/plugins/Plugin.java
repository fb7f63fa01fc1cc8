// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

public abstract class Plugin implements Module {
    @Override
    public void configure(Binder binder) {
    }

    public abstract void startUp();

    public abstract void shutDown();
}

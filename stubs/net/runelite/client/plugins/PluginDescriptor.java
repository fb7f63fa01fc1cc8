// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.client.plugins;

public @interface PluginDescriptor {
    String name();

    String description();

    PluginType type();
}

// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.client.config;

public interface Config {
}

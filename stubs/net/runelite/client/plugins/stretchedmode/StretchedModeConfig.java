// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.client.plugins.stretchedmode;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("stretchedmode")
public interface StretchedModeConfig extends Config {
    @ConfigItem(keyName = "scalingFactor", name = "Scaling factor", description = "", position = 0)
    default int scalingFactor() { return 50; }
}

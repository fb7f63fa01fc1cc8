package GalteVia;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("LogOutConfig")
public interface LogOutConfig extends Config {
    @ConfigItem(keyName = "onlySkulls", name = "Only Log if Skulled", description = "", position = 0)
    default boolean isOnlyLogIfSkulled() { return false; }

    @ConfigItem(keyName = "onlyGeared", name = "Only Log if Geared", description = "", position = 0)
    default boolean isOnlyLogIfGeared() { return false; }
}

// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.api;

import java.util.EnumMap;
import java.util.Map;

import net.runelite.api.kit.KitType;

public class Player {
    public final String name;
    public final int combatLevel;
    public final int wildernessLevel;
    public Integer skullIcon;
    public Appearance appearance;

    public Player(String name, int combatLevel, int wildernessLevel) {
        this.name = name;
        this.combatLevel = combatLevel;
        this.wildernessLevel = wildernessLevel;
    }

    public String getName() {
        return name;
    }

    public Integer getSkullIcon() {
        return skullIcon;
    }

    public Appearance getPlayerAppearance() {
        return appearance;
    }

    public static class Appearance {
        public final Map<KitType, Integer> equipment = new EnumMap<>(KitType.class);

        public int getEquipmentId(KitType slot) {
            return equipment.getOrDefault(slot, -1);
        }
    }
}

// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.api.kit;

public enum KitType {
    HEAD, CAPE, AMULET, WEAPON, TORSO, SHIELD, ARMS, LEGS, HAIR, HANDS, BOOTS, JAW, RING, AMMUNITION
}

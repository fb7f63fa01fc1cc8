// Stand-in for the game client's API, written from the plug-in's calls.
package net.runelite.client.util;

import net.runelite.api.Client;
import net.runelite.api.Player;

public class PvPUtil {
    public static boolean isAttackable(Client client, Player player) {
        int wilderness = client.getLocalPlayer().wildernessLevel;
        return wilderness > 0 && Math.abs(client.getLocalPlayer().combatLevel - player.combatLevel) <= wilderness;
    }
}

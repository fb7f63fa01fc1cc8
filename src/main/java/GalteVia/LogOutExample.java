package GalteVia;

import net.runelite.api.Player;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.PlayerSpawned;
import net.runelite.client.GameClient;

// The start: does the host's part for one attackable player spawning in the wilderness.
public class LogOutExample {
    public static void main(String[] args) throws InterruptedException {
        GameClient game = new GameClient(new Player("You", 90, 12));
        GalteVia_2 plugin = new GalteVia_2();
        game.load(plugin);
        game.eventBus.post(new GameTick());
        game.eventBus.post(new PlayerSpawned(new Player("Pker", 96, 12)));
        for (int i = 0; i < 100 && game.loggedIn; i++) {
            Thread.sleep(50);
        }
        System.out.println(game.loggedIn ? "Still logged in" : "Logged out");
        plugin.shutDown();
    }
}

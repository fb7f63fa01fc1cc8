package GalteVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.util.List;

import net.runelite.api.Player;
import net.runelite.api.events.CommandExecuted;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.PlayerSpawned;
import net.runelite.api.kit.KitType;
import net.runelite.client.GameClient;

import org.junit.After;
import org.junit.Test;

public class GalteVia_2Test {
    private final Player me = new Player("Me", 90, 10);
    private final GameClient game = new GameClient(me);
    private final GalteVia_2 plugin = new GalteVia_2();

    private void start() {
        game.load(plugin);
        game.eventBus.post(new GameTick());
    }

    @After
    public void stop() {
        plugin.shutDown();
    }

    private void spawn(Player player) {
        game.eventBus.post(new PlayerSpawned(player));
    }

    private Player attacker() {
        return new Player("Pker", 95, 0);
    }

    private void assertLoggedOutThrough(String... actions) throws InterruptedException {
        for (int i = 0; i < 200 && game.loggedIn; i++) {
            Thread.sleep(25);
        }
        assertEquals(List.of(actions), game.actions);
    }

    private void assertStaysIn() throws InterruptedException {
        Thread.sleep(400);
        assertTrue(game.loggedIn);
        assertEquals(List.of(), game.actions);
    }

    @Test
    public void attackablePlayerLogsOutThroughTabThenButtonWithClicksConsumed() throws InterruptedException {
        start();
        spawn(attacker());
        assertLoggedOutThrough("widget 161:39", "widget 182:8", "log out");
    }

    @Test
    public void chatCommandLogsOut() throws InterruptedException {
        start();
        game.eventBus.post(new CommandExecuted("logoff"));
        assertStaysIn();
        game.eventBus.post(new CommandExecuted("logout"));
        assertLoggedOutThrough("widget 161:39", "widget 182:8", "log out");
    }

    @Test
    public void onlySkulledIgnoresPlayersWithoutSkull() throws InterruptedException {
        game.configManager.setConfiguration("LogOutConfig", "onlySkulls", true);
        start();
        spawn(attacker());
        assertStaysIn();
        Player skulled = attacker();
        skulled.skullIcon = 0;
        spawn(skulled);
        assertLoggedOutThrough("widget 161:39", "widget 182:8", "log out");
    }

    @Test
    public void onlyGearedIgnoresMostlyUnequippedPlayers() throws InterruptedException {
        game.configManager.setConfiguration("LogOutConfig", "onlyGeared", true);
        start();
        Player player = attacker();
        player.appearance = new Player.Appearance();
        player.appearance.equipment.put(KitType.WEAPON, 3);
        spawn(player);
        assertStaysIn();
        player.appearance.equipment.put(KitType.TORSO, 4);
        spawn(player);
        assertLoggedOutThrough("widget 161:39", "widget 182:8", "log out");
    }

    @Test
    public void stretchedClicksLandOnTheClickArea() throws InterruptedException {
        game.stretched = true;
        game.configManager.setConfiguration("stretchedmode", "scalingFactor", 200);
        start();
        spawn(attacker());
        assertLoggedOutThrough("widget 161:39", "widget 182:8", "log out");
        assertTrue(new Rectangle(8, 8, 40, 30).contains(game.getMouseCanvasPosition().getX(), game.getMouseCanvasPosition().getY()));
    }

    @Test
    public void clicksTheLogoutWidgetsOfTheViewport() throws InterruptedException {
        game.resized = false;
        start();
        spawn(attacker());
        assertLoggedOutThrough("widget 166:35", "widget 182:8", "log out");

        game.actions.clear();
        game.loggedIn = true;
        game.resized = true;
        game.bottomLine = true;
        game.worldSwitcherOpen = true;
        spawn(attacker());
        assertLoggedOutThrough("widget 167:33", "widget 69:23", "log out");
    }

    @Test
    public void withoutLogoutTabNothingIsClicked() throws InterruptedException {
        game.logoutTabShown = false;
        start();
        spawn(attacker());
        assertStaysIn();
    }

    @Test
    public void localPlayerAndPlayersOutOfRangeAreIgnored() throws InterruptedException {
        start();
        spawn(me);
        spawn(new Player("Low", 79, 0));
        assertStaysIn();
    }

    @Test
    public void nothingIsClickedBeforeTheFirstTick() throws InterruptedException {
        game.load(plugin);
        spawn(attacker());
        assertStaysIn();
        game.eventBus.post(new GameTick());
        assertLoggedOutThrough("widget 161:39", "widget 182:8", "log out");
    }

    @Test
    public void afterShutDownSpawnsAreIgnored() throws InterruptedException {
        game.load(plugin);
        plugin.shutDown();
        spawn(attacker());
        plugin.startUp();
        game.eventBus.post(new GameTick());
        assertStaysIn();
    }

    @Test
    public void shutDownStopsQueuedClicks() throws InterruptedException {
        game.load(plugin);
        spawn(attacker());
        plugin.shutDown();
        assertStaysIn();
        game.eventBus.post(new GameTick());
        assertStaysIn();
    }
}

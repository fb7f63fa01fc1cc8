// Stand-in for the host game client: its widgets, canvas, menu actions and plug-in loading, with no game behind them.
package net.runelite.client;

import com.google.inject.Guice;

import java.awt.Canvas;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.runelite.api.Client;
import net.runelite.api.Player;
import net.runelite.api.Point;
import net.runelite.api.events.MenuOptionClicked;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.callback.ClientThread;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.stretchedmode.StretchedModeConfig;

public class GameClient implements Client {
    private static final int CLICK_AREA = 160 << 16 | 2;
    private static final int LOGOUT_BUTTON = 182 << 16 | 8;
    private static final int WORLD_SWITCHER_LOGOUT = 69 << 16 | 23;
    private static final Map<Integer, Rectangle> LAYOUT = Map.of(
            CLICK_AREA, new Rectangle(8, 8, 40, 30),
            LOGOUT_BUTTON, new Rectangle(590, 360, 130, 30),
            WORLD_SWITCHER_LOGOUT, new Rectangle(590, 430, 130, 30),
            id(WidgetInfo.FIXED_VIEWPORT_LOGOUT_TAB), new Rectangle(620, 466, 33, 36),
            id(WidgetInfo.RESIZABLE_VIEWPORT_LOGOUT_TAB), new Rectangle(700, 466, 33, 36),
            id(WidgetInfo.RESIZABLE_VIEWPORT_BOTTOM_LINE_LOGOUT_BUTTON), new Rectangle(730, 470, 33, 32));

    public final EventBus eventBus = new EventBus();
    public final ConfigManager configManager = new ConfigManager();
    public final List<String> actions = new CopyOnWriteArrayList<>();
    public volatile boolean resized = true;
    public volatile boolean bottomLine;
    public volatile boolean logoutTabShown = true;
    public volatile boolean worldSwitcherOpen;
    public volatile boolean stretched;
    public volatile boolean loggedIn = true;
    private final Player localPlayer;
    private final Canvas canvas = new Canvas();
    private volatile Point mouse = new Point(0, 0);
    private volatile boolean logoutPanelOpen;

    public GameClient(Player localPlayer) {
        this.localPlayer = localPlayer;
        canvas.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                double scale = stretched ? 1 + configManager.getConfig(StretchedModeConfig.class).scalingFactor() / 100.0 : 1;
                mouse = new Point((int) (e.getX() / scale), (int) (e.getY() / scale));
                MenuOptionClicked clicked = new MenuOptionClicked();
                eventBus.post(clicked);
                if (!clicked.isConsumed()) {
                    perform("walk to " + mouse.getX() + "," + mouse.getY());
                }
            }
        });
    }

    public void load(Plugin plugin) {
        Guice.createInjector(binder -> {
            binder.bind(Client.class).toInstance(this);
            binder.bind(EventBus.class).toInstance(eventBus);
            binder.bind(ConfigManager.class).toInstance(configManager);
            binder.bind(ClientThread.class).toInstance(new ClientThread());
        }).createChildInjector(plugin).injectMembers(plugin);
        eventBus.register(plugin);
        plugin.startUp();
    }

    @Override
    public Widget getWidget(int group, int child) {
        int id = group << 16 | child;
        WidgetInfo tab = !resized ? WidgetInfo.FIXED_VIEWPORT_LOGOUT_TAB
                : bottomLine ? WidgetInfo.RESIZABLE_VIEWPORT_BOTTOM_LINE_LOGOUT_BUTTON : WidgetInfo.RESIZABLE_VIEWPORT_LOGOUT_TAB;
        boolean shown = id == CLICK_AREA || id == LOGOUT_BUTTON || id == WORLD_SWITCHER_LOGOUT && worldSwitcherOpen
                || logoutTabShown && id == id(tab);
        return shown ? new Widget(id, LAYOUT.get(id)) : null;
    }

    private static int id(WidgetInfo info) {
        return info.group << 16 | info.child;
    }

    @Override
    public void invokeMenuAction(int param0, int param1, int opcode, int identifier, String option, String target, int canvasX, int canvasY) {
        if (opcode != 57 || getWidget(param1 >> 16, param1 & 0xFFFF) == null) {
            return;
        }
        perform("widget " + (param1 >> 16) + ":" + (param1 & 0xFFFF));
        if (param1 == LOGOUT_BUTTON || param1 == WORLD_SWITCHER_LOGOUT) {
            if (logoutPanelOpen) {
                perform("log out");
                loggedIn = false;
            }
        } else if (param1 != CLICK_AREA) {
            logoutPanelOpen = true;
        }
    }

    private void perform(String action) {
        System.out.println(action);
        actions.add(action);
    }

    @Override
    public boolean isResized() {
        return resized;
    }

    @Override
    public Player getLocalPlayer() {
        return localPlayer;
    }

    @Override
    public void setShowMouseCross(boolean show) {
    }

    @Override
    public Point getMouseCanvasPosition() {
        return mouse;
    }

    @Override
    public boolean isStretchedEnabled() {
        return stretched;
    }

    @Override
    public Canvas getCanvas() {
        return canvas;
    }
}

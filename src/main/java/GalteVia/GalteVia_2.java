package GalteVia;

import com.google.inject.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.MenuEntry;
import net.runelite.api.Player;
import net.runelite.api.events.CommandExecuted;
import net.runelite.api.events.PlayerSpawned;
import net.runelite.api.kit.KitType;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.plugins.PluginType;
import net.runelite.client.util.PvPUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@PluginDescriptor(
        name = "Log-Out Helper",
        description = "Helps you log out in time.",
        type = PluginType.EXTERNAL
)
public class GalteVia_2 extends Plugin {

    private static final String[] STRINGS;
    private static final Logger LOGGER;
    private static final MenuEntry LOGOUT_TAB_ENTRY;
    private static final MenuEntry LOGOUT_BUTTON_ENTRY;

    static {
        String[] decoded = new String[7];
        int count = decodeStrings("yRe\u007f\r^yUI0u\u0000\u0010s\u001aQ\u007ft\u0006\u000bc\u001aIqq\u001fvRwt\u000c\u001a7UHd3\u000b\u001bt[HcvI\u0011q\u001aM|r\u0010\u001be\u001aFm\u0006vRw|\u001c\n\u0006vRw|\u001c\n\u0006VRw|\u001c\n", '\u0019', decoded, 0);
        decodeStrings("tRd3\u0005\u0011p]T~tI\u0011bN\u00070c\u0005\u001fn_O0{\u0008\r7TR0`\u0002\u000b{V\u001d8|\u0007\u0012n\u001aN{f\u0005\u0012r^\u0014>;tRd3\u0005\u0011p]T~tI\u0011bN\u00070c\u0005\u001fn_O0z\u001a^zUNd\u007f\u0010^bTXaf\u0000\u000eg_Y0;\u0006\u0010{C\u001dwv\u0008\u000cr^\u0014>", '4', decoded, count);
        STRINGS = decoded;
        LOGGER = LoggerFactory.getLogger(GalteVia_2.class);
        LOGOUT_TAB_ENTRY = new MenuEntry(STRINGS[3], "", 1, 57, -1, 10551335, false);
        LOGOUT_BUTTON_ENTRY = new MenuEntry(STRINGS[2], "", 1, 57, -1, 11927560, false);
    }

    @Inject
    private Client client;
    @Inject
    private EventBus eventBus;
    @Inject
    private MenuClicker clicker;
    @Inject
    private LogOutConfig config;

    private ExecutorService executor;

    public static boolean active;

    // Reads length-prefixed, XOR-masked chunks from data into target, starting at index; returns the next free index
    private static int decodeStrings(String data, int firstLength, String[] target, int index) {
        int length = firstLength;
        int position = 0;
        while (true) {
            char[] chars = data.substring(position, position + length).toCharArray();
            int k = 0;
            do {
                chars[k] = (char) (chars[k] ^ maskFor(k));
                k++;
            } while (k < chars.length);
            target[index++] = new String(chars).intern();
            position += length;
            if (position >= data.length()) {
                return index;
            }
            length = data.charAt(position);
            position++;
        }
    }

    private static int maskFor(int position) {
        switch (position % 7) {
            case 0:
                return 58;
            case 1:
                return 61;
            case 2:
                return 16;
            case 3:
                return 19;
            case 4:
                return 105;
            case 5:
                return 126;
            default:
                return 23;
        }
    }

    @Provides
    LogOutConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(LogOutConfig.class);
    }

    @Override
    public void startUp() {
        executor = Executors.newFixedThreadPool(1);
        boolean activeFlag = active;
        eventBus.subscribe(PlayerSpawned.class, this, e -> this.onPlayerSpawned((PlayerSpawned) e));
        executor.submit(clicker);
        if (MenuClicker.toggled) {
            active = !activeFlag;
        }
    }

    @Override
    public void shutDown() {
        eventBus.unregister(this);
        executor.shutdownNow();
    }

    @Subscribe
    public void onCommandExecuted(CommandExecuted commandExecuted) {
        boolean activeFlag = active;
        boolean logoutCommand = commandExecuted.getCommand().equals(STRINGS[4]);
        if (!activeFlag && logoutCommand) {
            logOut();
        }
    }

    private void onPlayerSpawned(PlayerSpawned e) {
        boolean activeFlag = active;
        Player spawnedPlayer = e.getPlayer();
        if (spawnedPlayer == client.getLocalPlayer()) { return; }
        if (!PvPUtil.isAttackable(client, spawnedPlayer)) { return; }
        boolean result;
        if (spawnedPlayer.getSkullIcon() == null) {
            result = config.isOnlyLogIfSkulled();
            if (!activeFlag) {
                if (result) {
                    LOGGER.info(STRINGS[5]);
                    return;
                }
                result = config.isOnlyLogIfGeared();
            }
        } else {
            result = config.isOnlyLogIfGeared();
        }

        if (!activeFlag) {
            if (result) {
                result = isMostlyUnequipped(spawnedPlayer);
                if (!activeFlag) {
                    if (result) {
                        LOGGER.info(STRINGS[6]);
                        return;
                    }
                    result = logOut();
                }
            } else {
                result = logOut();
            }
        }
        if (result) LOGGER.info(STRINGS[1], spawnedPlayer.getName());
    }

    private boolean logOut() {
        boolean activeFlag = active;
        MenuEntry logOutEntry = this.getLogoutMenuEntry();
        MenuEntry logOutButton = LOGOUT_BUTTON_ENTRY.clone();
        if (!activeFlag) {
            if (logOutEntry == null) {
                LOGGER.error(STRINGS[0]);
                return false;
            }
            this.clicker.addEntry(logOutEntry);
        }
        if (!activeFlag) {
            if (this.client.getWidget(69, 23) != null) {
                logOutButton.setParam1(4522007);
            }
        }
        this.clicker.addEntry(logOutButton);
        return true;
    }

    private boolean isMostlyUnequipped(Player player) {
        boolean activeFlag = active;
        if (player.getPlayerAppearance() == null) {
            return true;
        }
        int emptySlots = 0;
        for (KitType kitType : KitType.values()) {
            if (activeFlag) break;
            // ammunition and ring slots are not counted
            if (kitType != KitType.AMMUNITION && (kitType != KitType.RING || activeFlag)) {
                switch (player.getPlayerAppearance().getEquipmentId(kitType)) {
                    case -1:
                        ++emptySlots;
                        break;
                    case 0:
                        ++emptySlots;
                }
            }
        }
        return activeFlag ? (emptySlots & 1) != 0 : emptySlots >= 11;
    }

    private MenuEntry getLogoutMenuEntry() {
        boolean activeFlag = active;
        Widget logoutWidget;
        if (!activeFlag && this.client.isResized()) {
            logoutWidget = this.client.getWidget(WidgetInfo.RESIZABLE_VIEWPORT_LOGOUT_TAB);
            if (logoutWidget == null) {
                logoutWidget = this.client.getWidget(WidgetInfo.RESIZABLE_VIEWPORT_BOTTOM_LINE_LOGOUT_BUTTON);
            }
        } else {
            logoutWidget = this.client.getWidget(WidgetInfo.FIXED_VIEWPORT_LOGOUT_TAB);
        }
        if (logoutWidget == null) { return null; }
        MenuEntry clonedLogoutEntry = LOGOUT_TAB_ENTRY.clone();
        clonedLogoutEntry.setParam1(logoutWidget.getId());
        return clonedLogoutEntry;
    }

}

/*
 * Static helpers that fill menu Vectors with MenuItem2 entries and run some one-time startup work.
 * Each build method inserts at fixed indices, so later inserts at a low index push earlier entries
 * down. buildVipMenu adds entries based on MapState.mapId and on static flags of ToggleAction,
 * EventAction, EventInfo and ExtraPanel. getAppVersion sets ExtraPanel.available, and the build
 * methods offer the ExtraPanel entry only after that. The static block and staticClinitSuperClone
 * run the same setup, and staticSuperCleaningRoutine clears the once-only and cached state.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class MenuBuilder {

    public static byte appType;
    public static String appName;

    public static byte[] secretBytes;
    private static boolean initialized;
    /**
     * Starts at 50 and is replaced by the stored preference when that parses as a long.
     */
    public static long timeLimit;
    private static String cachedInfo;

    static {
        CalraRel.classLoaded("bhi");

        appType = main.GameMidlet.appType;
        appName = main.GameMidlet.appName;
        secretBytes = new byte[]{54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70};
        initialized = false;

        timeLimit = 50;
        String timeLimitStr;
        // A stored value that is not a number is deleted, so the next load falls back to 50.
        if ((timeLimitStr = Preferences.load(Strings.settingsTexts[0])) != null) {

            try {
                timeLimit = Long.parseLong(timeLimitStr);
            } catch (final NumberFormatException e) {
                Preferences.deleteRecord(Strings.settingsTexts[0]);
            }
        }
    }

    public static void buildVipMenu(final Vector menuItems) {
        // The indices 0 to 4 are always valid, because each insert grows the vector by one.
        menuItems.insertElementAt(new MenuItem2(Strings.menuItems2[0][0], new MainMenuBuilder()), 0);
        menuItems.insertElementAt(new MenuItem2("Menu Vip", new VipMenuAction(1)), 1);
        menuItems.insertElementAt(new MenuItem2("Auto Troll", new TrollAction(1)), 2);
        menuItems.insertElementAt(new MenuItem2(Strings.menuItems2[0][1], new AutoChatMenu()), 3);
        menuItems.insertElementAt(new MenuItem2(Strings.menuItems2[0][2], new RefreshToggleMenu()), 4);
        // size() - 1 places an entry just before the current last element. For example,
        // [A,B,C,D,E] becomes [A,B,C,D,T,E] after the trade entry, then [A,B,C,D,T,Q,E] after the
        // quest entry.
        menuItems.insertElementAt(new MenuItem2(Strings.tradeLabel, new TradeAction()), menuItems.size() - 1);
        menuItems.insertElementAt(new MenuItem2(Strings.commonLabels[2], new QuestAction()), menuItems.size() - 1);

        // MenuExtras adds its items first, so the map-specific entries inserted at index 0 below
        // end up above them.
        MenuExtras.addItems(menuItems);
        if (MapState.mapId == 3 || MapState.mapId == 5) {
            menuItems.insertElementAt(new MenuItem2(Strings.repeatLabel, new RepeatAction(false)), 0);
        }
        // On map 6, each toggle's label and ToggleAction code follow its current flag: codes 1 or
        // 2 for the first toggle, 3 or 4 for the second. Inserting at 0 and then 1 keeps the first
        // toggle on top.
        if (MapState.mapId == 6) {

            if (!ToggleAction.firstOn) {
                menuItems.insertElementAt(new MenuItem2(Strings.toggleLabels[0], new ToggleAction(1)), 0);
            } else {
                menuItems.insertElementAt(new MenuItem2(Strings.toggleLabels[1], new ToggleAction(2)), 0);
            }

            if (!ToggleAction.secondOn) {
                menuItems.insertElementAt(new MenuItem2(Strings.toggleLabels[2], new ToggleAction(3)), 1);
            } else {
                menuItems.insertElementAt(new MenuItem2(Strings.toggleLabels[3], new ToggleAction(4)), 1);
            }
        }

        // These three entries go to the top, in order, only on map 23 and only while Loader.state
        // is nonzero.
        if (MapState.mapId == 23 && Loader.state != 0) {
            menuItems.insertElementAt(new MenuItem2(Strings.npcLabels[0], new NpcAction(1)), 0);
            menuItems.insertElementAt(new MenuItem2(StringTools.decode(new int[]{81, 238, 119, 46, 111, 131, 130, 125, 46, 120, 115, 133, 115, 122}), new waptai9xaQ()), 1);
            menuItems.insertElementAt(new MenuItem2(GameStrings2.runTaskLabel, new waptai9xaZ()), 2);
        }

        if (MapState.mapId == 25) {

            // Inserting at index 1 needs at least one element, which the earlier inserts always
            // provide. The optional ExtraPanel entry is then put above them at index 0.
            menuItems.insertElementAt(new MenuItem2(Strings.accountLabels[1][2], new AreaAction()), 1);
            menuItems.insertElementAt(new MenuItem2(Strings.accountLabels[1][0], new DefaultAction()), 2);

            if (ExtraPanel.available) {
                menuItems.insertElementAt(new MenuItem2(Strings.actionLabels[6] + " " + Strings.optionLabels[1], new ExtraPanel(false)), 0);
            }
        }

        // The exit entry takes precedence. The join entry is offered only on maps 13 to 16, and
        // only when EventInfo.count is nonzero.
        if (EventAction.active) {
            menuItems.insertElementAt(new MenuItem2(Strings.eventLabels[5], new EventExitAction(0)), 0);
        } else if (MapState.mapId >= 13 && MapState.mapId <= 16) {
            if (EventInfo.count != 0) {
                menuItems.insertElementAt(new MenuItem2(Strings.eventLabels[4], new EventAction(true)), 0);
            }
        }
    }

    /**
     * Fills positions 0 to 5 in order, then appends the quest entry at the very end.
     */
    public static void buildAccountMenu(final Vector menuItems) {
        menuItems.insertElementAt(new MenuItem2(Strings.accountLabels[0][3], new VipMenuAction(2)), 0);
        menuItems.insertElementAt(new MenuItem2(Strings.accountLabels[0][0], new AccountMenuAction()), 1);
        menuItems.insertElementAt(new MenuItem2(Strings.accountLabels[0][1], new AccountInfoAction()), 2);
        menuItems.insertElementAt(new MenuItem2(Strings.accountLabels[1][0], new DefaultAction()), 3);

        menuItems.insertElementAt(new MenuItem2(Strings.optionLabels[1], new OptionsMenuBuilder()), 4);
        menuItems.insertElementAt(new MenuItem2(Strings.tradeLabel, new TradeAction()), 5);

        menuItems.addElement(new MenuItem2(Strings.commonLabels[2], new QuestAction()));
    }

    public static void buildSettingsMenu(final Vector menuItems) {
        // Four fixed entries go at positions 0 to 3. When available, the ExtraPanel entry is then
        // put on top.
        menuItems.insertElementAt(new MenuItem2(Strings.commonLabels[1], new AccountRegister()), 0);
        menuItems.insertElementAt(new MenuItem2(Strings.commonLabels[2], new QuestAction()), 1);
        menuItems.insertElementAt(new MenuItem2("Đổi giao diện", new ThemeManager(0)), 2);
        menuItems.insertElementAt(new MenuItem2(Strings.settingsTexts[1], new LightSettingsForm()), 3);

        if (ExtraPanel.available) {
            menuItems.insertElementAt(new MenuItem2(Strings.actionLabels[6] + " " + Strings.optionLabels[1], new ExtraPanel(false)), 0);
        }
    }

    public static void buildMiniMenu(final Vector menuItems) {
        // Two fixed entries, with the ExtraPanel entry put on top when available.
        menuItems.insertElementAt(new MenuItem2(Strings.menuItems2[1][3], new ToggleAction((byte) 1)), 0);
        menuItems.insertElementAt(new MenuItem2(Strings.commonLabels[2], new QuestAction()), 1);

        if (ExtraPanel.available) {
            menuItems.insertElementAt(new MenuItem2(Strings.actionLabels[6] + " " + Strings.optionLabels[1], new ExtraPanel(false)), 0);
        }
    }

    /**
     * The first call loads the info text and caches it (the info panel is offered from then on),
     * and later calls skip the archive. The returned string is constant and does not depend on the
     * loaded text; the start screen shows it.
     */
    public static String getAppVersion() {

        if (cachedInfo == null) {
            ResourceArchive.open(GameStrings2.resourceFile);
            cachedInfo = ExtraPanel.infoText = ResourceArchive.readText(Strings.infoKeys[1]);
            ExtraPanel.infoParts = StringTools.split(cachedInfo, Strings.infoKeys[0]);
            // This needs split to return at least three parts, and the platform string to have at
            // least seven characters for substring(0, 7).
            ExtraPanel.infoParts[2] = StringTools.replace("modsite.example", main.GameCanvas.getPlatform().substring(0, 7), "");
            // The archive is released before available is set, so a failure while reading leaves
            // the panel disabled.
            ResourceArchive.release();
            ExtraPanel.available = true;
        }

        return "AvatarQ 250 V8 by Modder - modsite.example";
    }

    public static void openSubMenu(String label, String title, Action action) {

        // The submenu holds the given entry followed by the shared back item.
        final Vector items = new Vector();
        items.addElement(new MenuItem2(label, action));
        items.addElement(MenuScreen.backItem);

        MenuScreen.showMenu(title, items);
    }

    public static void runInitOnce() {
        // Runs the startup task only once
        if (initialized) {
            return;
        }

        final StartupTask startup = new StartupTask();
        startup.execute();
        // The flag is set only after execute returns, so an exception from the task lets the next
        // call try again.
        initialized = true;
    }

    public static void showWarning(final boolean ownTeam) {
        final WarningDialog warning = new WarningDialog(ownTeam);
        warning.show();
    }

    public static void staticClinitSuperClone() {
        // Repeats the static initialiser so that state cleared by staticSuperCleaningRoutine can
        // be rebuilt.
        CalraRel.classLoaded("bhi");

        appType = main.GameMidlet.appType;
        appName = main.GameMidlet.appName;
        secretBytes = new byte[]{54, 56, 55, 52, 55, 52, 55, 48, 51, 65, 50, 70, 50, 70, 55, 55, 54, 49, 55, 48, 55, 54, 54, 69, 50, 69, 54, 68, 54, 70, 54, 50, 54, 57, 50, 70};
        initialized = false;

        timeLimit = 50;
        String timeLimitStr;
        if ((timeLimitStr = Preferences.load(Strings.settingsTexts[0])) != null) {

            try {
                timeLimit = Long.parseLong(timeLimitStr);
            } catch (final NumberFormatException e) {
                Preferences.deleteRecord(Strings.settingsTexts[0]);
            }
        }
    }

    public static void staticSuperCleaningRoutine() {
        initialized = false;
        // This sets timeLimit to 0, not the default 50, until staticClinitSuperClone runs again.
        timeLimit = 0L;
        cachedInfo = null;
    }

}

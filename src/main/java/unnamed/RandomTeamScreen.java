/*
 * Screen where the player's team is drawn from catalog sprites. On entry it empties the player's
 * slots, sorts the current group's BaseSprite definitions into three tier pools (50, 20, 10), and
 * adds a random pick from the basic and standard pools, the fixed item 4, a random premium pick
 * and an empty slot. Up and down move between two rows; left and right step a shared choice index,
 * which on row 0 also flips the group between 1 and 2 and rebuilds the pools, and on row 1
 * reapplies the choice to each slot by its tier. Both start choices send a start request behind a
 * wait message, and the left soft key lists the basic pool's outfits.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class RandomTeamScreen extends BaseScreen {
    /** How long a pressed arrow shows pressed. */
    private static final int ARROW_FRAMES = 6;
    /** The left soft key's list of the outfits, and the style of an outfit's row (LayeredSpriteMenuItem). */
    private static final int OUTFITS = 2;
    private static final int OUTFIT = 19;
    private static RandomTeamScreen instance;
    /**
     * Index into whichever tier pool a slot uses; cycleChoice keeps it at 0 or 1, but an outfit
     * row sets it directly.
     */
    private int choiceIndex;
    /**
     * Highlighted row, 0 or 1; on row 0 cycleChoice flips the group.
     */
    public int selectedIndex = 0;
    /**
     * Current group, 1 or 2; definitions with group 0 join the pools of both.
     */
    private byte groupId = 1;
    private int tickCounter = 0;
    /**
     * Tier pools filled by rebuildPools with the tier 50, 20 and 10 definitions of the current
     * group.
     */
    private Vector premiumItems;
    private Vector standardItems;
    private Vector basicItems;
    /**
     * Frames left to show an arrow as pressed; update sets them to ARROW_FRAMES and tick counts
     * them down to 0.
     */
    public int leftArrowTimer;
    public int rightArrowTimer;

    static {
        CalraRel.classLoaded("bla");
    }

    public static RandomTeamScreen getInstance() {
        if (instance == null) {
            instance = new RandomTeamScreen();
        }
        return instance;
    }

    @Override
    public final void onCommand(int commandId, int controllerId) {
        // An outfit row's command id is its index in basicItems, so choiceIndex can exceed 1 here;
        // applyPoolsToTeam then changes only the slots whose tier pool is long enough.
        if (controllerId == OUTFIT) {
            // An outfit's row: its place in the pools is the choice, as the arrows make it.
            choiceIndex = commandId;
            applyPoolsToTeam();
            return;
        }
        switch (commandId) {
            // Command 0 opens a two-entry menu whose items, with this screen as listener, carry
            // commands 0 and 1.
            case 0: {
                Vector<MenuItem2> options;
                (options = new Vector<>()).addElement(new MenuItem2(GameStrings2.firstChoiceLabel, 0, this));
                options.addElement(new MenuItem2(GameStrings2.secondChoiceLabel, 1, this));
                MenuScreen.showMenu(GameStrings2.choiceMenuTitle, options);
                break;
            }
        }
    }

    @Override
    public final void onCommand(int item) {
        switch (item) {
            // Both menu choices do the same thing: send the start request behind a wait message.
            case 0:
                showWaitMessage();
                break;
            case 1:
                showWaitMessage();
                break;
            case OUTFITS: {
                // The group's outfits, each shown on the body by its top.
                byte[] tops = new byte[basicItems.size()];
                Vector<MenuItem2> rows = new Vector<>();
                for (int i = 0; i < tops.length; i++) {
                    tops[i] = (byte) ((BaseSprite) basicItems.elementAt(i)).type;
                    rows.addElement(new LayeredSpriteMenuItem(((BaseSprite) basicItems.elementAt(i)).label, i, tops, i));
                }
                // The back entry is added after all outfit rows.
                rows.addElement(MenuScreen.backItem);
                MenuScreen.showMenu(GameStrings2.outfitLabel, rows);
                break;
            }
        }
    }

    @Override
    public final void onEnter() {
        // The team is emptied before rebuildPools because rebuildPools calls applyPoolsToTeam,
        // which walks the slots.
        main.GameCanvas.player.selectedSlot = 0;
        main.GameCanvas.player.slots = new Vector();
        rebuildPools();
        super.middleCommand = new MenuItem2(GameStrings2.softKeyLabel, 0);
        super.leftCommand = new MenuItem2(GameStrings2.outfitLabel, OUTFITS, this);
        // Slots are added in the order basic, standard, fixed item 4, premium, then an empty
        // TeamSlot(0); each random pick indexes its pool with Preferences.random of that pool's
        // size.
        var initSlot = new TeamSlot();
        int poolIdx = Preferences.random(basicItems.size());
        initSlot.itemId = ((BaseSprite) basicItems.elementAt(poolIdx)).type;
        main.GameCanvas.player.addSlot(initSlot);
        initSlot = new TeamSlot();
        poolIdx = Preferences.random(standardItems.size());
        initSlot.itemId = ((BaseSprite) standardItems.elementAt(poolIdx)).type;
        main.GameCanvas.player.addSlot(initSlot);
        initSlot = new TeamSlot();
        initSlot.itemId = 4;
        main.GameCanvas.player.addSlot(initSlot);
        initSlot = new TeamSlot();
        poolIdx = Preferences.random(premiumItems.size());
        initSlot.itemId = ((BaseSprite) premiumItems.elementAt(poolIdx)).type;
        main.GameCanvas.player.addSlot(initSlot);
        main.GameCanvas.player.addSlot(new TeamSlot((short) 0));
        main.GameCanvas.player.refresh();
        // 150 is multiplied by the scale and 120 is added to 170 at scale 2; e.g. scale 2 gives
        // 300 and 290.
        Camera.getInstance().showTitle(GameStrings2.waitTitle, 150 * BaseScreen.scale, 170 + (BaseScreen.scale == 2 ? 120 : 0), 1);
        super.onEnter();
    }

    /**
     * A BaseSprite qualifies when its group is the current one or 0 and its category is 0; it goes
     * to the pool for tier 50, 20 or 10, and other tiers are left out. Afterwards choiceIndex
     * returns to 0, the pools are reapplied to the team, and pose 1 is set unless the player's
     * state is 10.
     */
    private void rebuildPools() {
        main.GameCanvas.player.group = groupId;
        // premiumItems is null only before the first rebuild; after that the old pools are emptied
        // before new vectors replace them.
        if (premiumItems != null) {
            premiumItems.removeAllElements();
            standardItems.removeAllElements();
            basicItems.removeAllElements();
        }
        premiumItems = new Vector<>();
        standardItems = new Vector<>();
        basicItems = new Vector<>();
        for (int i = 0; i < Catalog.definitions.length; i++) {
            BaseSprite def;
            if ((Catalog.definitions[i] instanceof BaseSprite) && (def = (BaseSprite) (Catalog.definitions[i])) != null) {
                if (def.group != groupId && def.group != 0) {
                    continue;
                }
                if (def.category != 0) {
                    continue;
                }
                if (def.tier == 50) {
                    premiumItems.addElement(def);
                } else if (def.tier == 20) {
                    standardItems.addElement(def);
                } else if (def.tier == 10) {
                    basicItems.addElement(def);
                }
            }
        }
        choiceIndex = 0;
        applyPoolsToTeam();
        if (main.GameCanvas.player.state != 10) {
            main.GameCanvas.player.setPose((byte) 1);
        }
        main.GameCanvas.player.refresh();
    }

    private static void showWaitMessage() {
        main.GameCanvas.busy = true;
        main.GameCanvas.showWait(GameStrings2.waitTitle + "...");
        GameManager.getInstance().sendStartRequest();
    }

    /**
     * Up and down pick the row, the group or the choice; left and right change it.
     */
    @Override
    public final void update() {
        // Checks keys 2, 8, 4 and 6 in that order and handles only the first one pressed in each
        // update.
        if (main.GameCanvas.isKeyPressed(2)) {
            setSelectedIndex(selectedIndex - 1);
        } else if (main.GameCanvas.isKeyPressed(8)) {
            setSelectedIndex(selectedIndex + 1);
        } else if (main.GameCanvas.isKeyPressed(4)) {
            leftArrowTimer = ARROW_FRAMES;
            cycleChoice(-1);
        } else if (main.GameCanvas.isKeyPressed(6)) {
            rightArrowTimer = ARROW_FRAMES;
            cycleChoice(1);
        }
        super.update();
    }

    @Override
    public final void tick() {
        if (leftArrowTimer > 0) {
            leftArrowTimer--;
        }
        if (rightArrowTimer > 0) {
            rightArrowTimer--;
        }
        // The counter resets once it passes 50, so roughly every 51 ticks the pose is redrawn:
        // pose 1 when Preferences.random(3) returns 0, otherwise pose 0, and no change while the
        // player's state is 10.
        tickCounter++;
        if (tickCounter > 50) {
            tickCounter = 0;
            int seedIdx = Preferences.random(3);
            if (main.GameCanvas.player.state != 10) {
                if (seedIdx == 0) {
                    main.GameCanvas.player.setPose((byte) 1);
                } else {
                    main.GameCanvas.player.setPose((byte) 0);
                }
            }
        }
        main.GameCanvas.player.animate();
    }

    /**
     * Wraps to the two rows: -1 becomes 1 and 2 becomes 0; any larger value, e.g. 5, also becomes
     * 0, and any lower one, e.g. -4, becomes 1.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        if (this.selectedIndex < 0) {
            this.selectedIndex = 1;
        }
        if (this.selectedIndex > 1) {
            this.selectedIndex = 0;
        }
    }

    /**
     * Steps choiceIndex and wraps it to 0 or 1, so 1 + 1 becomes 0. On row 0 the group flips and
     * rebuildPools resets choiceIndex to 0, so the step lasts only on row 1.
     */
    public final void cycleChoice(int direction) {
        choiceIndex += direction;
        if (choiceIndex < 0) {
            choiceIndex = 1;
        }
        if (choiceIndex > 1) {
            choiceIndex = 0;
        }
        if (selectedIndex == 0) {
            if (groupId == 1) {
                groupId = 2;
            } else {
                groupId = 1;
            }
            rebuildPools();
        } else {
            applyPoolsToTeam();
        }
    }

    @Override
    public final void onLeave() {
        main.GameCanvas.teamView.reset();
        super.onLeave();
    }

    /**
     * The definition from Catalog.get must be a BaseSprite, because it is cast. Its tier is read
     * once, before any swap, so at most one test applies to a slot, and a slot takes the pool
     * entry at choiceIndex only when that pool is longer than choiceIndex; e.g. with 3 standard
     * items and choiceIndex 1, a tier-20 slot takes the second standard item. Slots whose
     * definition has another tier keep their item.
     */
    private void applyPoolsToTeam() {
        for (int i = 0; i < main.GameCanvas.player.slots.size(); i++) {
            var initSlot = ((TeamSlot) main.GameCanvas.player.slots.elementAt(i));
            var def = (BaseSprite) Catalog.get(initSlot.itemId);
            if (def.tier == 50 && premiumItems.size() != 0 && choiceIndex < premiumItems.size()) {
                initSlot.itemId = ((BaseSprite) premiumItems.elementAt(choiceIndex)).type;
            }
            if (def.tier == 20 && standardItems.size() != 0 && choiceIndex < standardItems.size()) {
                initSlot.itemId = ((BaseSprite) standardItems.elementAt(choiceIndex)).type;
            }
            if (def.tier == 10 && basicItems.size() != 0 && choiceIndex < basicItems.size()) {
                initSlot.itemId = ((BaseSprite) basicItems.elementAt(choiceIndex)).type;
            }
        }
        main.GameCanvas.player.refresh();
    }

    @Override
    public final void paint(Graphics g) {
        // Draws back to front: the backdrop, its front layer, the status bar and the camera, then
        // shifts the origin by the camera offset before drawing the selection and the base
        // screen's content.
        main.GameCanvas.backdrop.draw(g);
        main.GameCanvas.backdrop.drawFront(g);
        main.GameCanvas.drawStatusBar(g);
        Camera.getInstance().draw(g);
        g.translate(Camera.getInstance().offsetX, Camera.getInstance().offsetY);
        main.GameCanvas.teamView.drawSelection(g, selectedIndex, groupId, leftArrowTimer, rightArrowTimer);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bla");
    }

    public static void staticSuperCleaningRoutine() {
        // Drops the shared screen, so getInstance next builds a new one with groupId 1 and no
        // pools.
        instance = null;
    }
}

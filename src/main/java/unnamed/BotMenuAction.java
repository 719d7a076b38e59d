package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BotMenuAction implements Action {
    /** The wheel the auto wheel spins, the same as the game menu's. */
    public static final int WHEEL_CODE = 1;
    public int action;

    static {
        CalraRel.classLoaded("bgk");
    }

    public BotMenuAction(int action) {
        this.action = action;
    }

    public final void execute() {
        switch (action) {
            case 0:
                BotEngine2.autoAn = !BotEngine2.autoAn;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoAn) + "auto \u0103n b\u00e1nh m\u00ec.");
                return;
            case 1:
                BotEngine2.autoCuoc1 = !BotEngine2.autoCuoc1;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoCuoc1) + "auto cu\u1ed1c Xu.");
                return;
            case 2:
                BotEngine2.autoCuoc2 = !BotEngine2.autoCuoc2;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoCuoc2) + "auto cu\u1ed1c X\u00e8ng.");
                return;
            case 3:
                BotEngine2.autoHS = !BotEngine2.autoHS;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoHS) + "auto H\u1ed3i Ph\u1ee5c.");
                return;
            case 4:
                GameManager.getInstance().runTask(4);
                return;
            case 5:
                BotEngine2.autoKill = !BotEngine2.autoKill;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoKill) + "auto \u0111\u00e1nh.");
                return;
            case 6:
                npcHuntMenu();
                return;
            case 7:
                digMenu();
                return;
            case 8:
                eatMenu();
                return;
            case 9:
                fightMenu();
                return;
            case 10:
                BotEngine2.sanNPC = !BotEngine2.sanNPC;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.sanNPC) + "auto s\u0103n NPC.");
                return;
            case 11:
                potionMenu();
                return;
            case 12:
                BotEngine2.autoThuoc1 = !BotEngine2.autoThuoc1;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoThuoc1) + "auto h\u00f4 phong ho\u00e1n v\u0169.");
                return;
            case 13:
                BotEngine2.autoThuoc2 = !BotEngine2.autoThuoc2;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoThuoc2) + "auto tri\u1ec7u h\u1ed3i bia m\u1ed9.");
                return;
            case 14:
                wheelMenu();
                return;
            case 15:
                // The auto wheel's settings: the id it asks for between spins, then the strengths.
                main.GameCanvas.inputDialog.show(GameStrings2.wheelIdPrompt, new BotMenuAction(16), InputBoxMode.INPUTBOX_NUMBER);
                main.GameCanvas.inputDialog.setText(String.valueOf(SequenceRunner.cycles));
                return;
            case 16:
                try {
                    SequenceRunner.cycles = Integer.parseInt(main.GameCanvas.inputDialog.getText().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                main.GameCanvas.inputDialog.show(GameStrings2.wheelStrengthPrompt, new BotMenuAction(17), InputBoxMode.INPUTBOX_TEXT);
                // The strengths set before, which OK keeps.
                String shown = "";
                for (int k = 0; k < SequenceRunner.sequence.length; k++) {
                    shown += (k > 0 ? "," : "") + SequenceRunner.sequence[k];
                }
                main.GameCanvas.inputDialog.setText(shown);
                return;
            case 17:
                String[] parts = StringTools.split(main.GameCanvas.inputDialog.getText(), ",");
                Vector strengths = new Vector();
                for (int k = 0; k < parts.length; k++) {
                    try {
                        strengths.addElement(Integer.valueOf(parts[k].trim()));
                    } catch (NumberFormatException e) {
                        // A part that is not a number is left out.
                    }
                }
                SequenceRunner.sequence = new int[strengths.size()];
                for (int k = 0; k < SequenceRunner.sequence.length; k++) {
                    SequenceRunner.sequence[k] = ((Integer) strengths.elementAt(k)).intValue();
                }
                main.GameCanvas.showMessage(GameStrings2.savedMessage);
                return;
            case 19:
            case 20:
                // The wheel action's request (19) or value (20) as typed; what is no number is not kept.
                try {
                    int value = Integer.parseInt(main.GameCanvas.inputDialog.getText().trim());
                    if (action == 19) {
                        GameplayScreen.wheelActionId = value;
                    } else {
                        GameplayScreen.wheelActionArg = value;
                    }
                } catch (NumberFormatException e) {
                    return;
                }
                main.GameCanvas.showMessage(GameStrings2.savedMessage);
                return;
            case 18:
                if (SequenceRunner.active) {
                    SequenceRunner.stopRequested = true;
                } else {
                    new SequenceRunner((short) WHEEL_CODE).execute();
                }
                return;
            default:
                return;
        }
    }

    public void npcHuntMenu() {
        Vector<MenuItem2> v = new Vector<MenuItem2>();
        v.addElement(new MenuItem2((BotEngine2.sanNPC ? "T\u1eaft" : "B\u1eadt") + " s\u0103n NPC", new BotMenuAction(10)));
        v.addElement(new MenuItem2("C\u00e0i \u0110\u1eb7t", new bikenvnhack3(7)));
        MenuScreen.getInstance().show(v, 1);
    }

    public void digMenu() {
        Vector<MenuItem2> v = new Vector<MenuItem2>();
        v.addElement(new MenuItem2((!BotEngine2.autoCuoc1 ? "B\u1eadt " : "T\u1eaft ") + "auto cu\u1ed1c Xu", new BotMenuAction(1)));
        v.addElement(new MenuItem2((!BotEngine2.autoCuoc2 ? "B\u1eadt " : "T\u1eaft ") + "auto cu\u1ed1c X\u00e8ng", new BotMenuAction(2)));
        v.addElement(new MenuItem2("C\u00e0i \u0110\u1eb7t", new bikenvnhack3(4)));
        MenuScreen.getInstance().show(v, 1);
    }

    public void eatMenu() {
        Vector<MenuItem2> v = new Vector<MenuItem2>();
        v.addElement(new MenuItem2((BotEngine2.autoAn ? "T\u1eaft" : "B\u1eadt") + " auto", new BotMenuAction(0)));
        v.addElement(new MenuItem2("C\u00e0i \u0110\u1eb7t", new bikenvnhack3(5)));
        MenuScreen.getInstance().show(v, 1);
    }

    public void fightMenu() {
        Vector<MenuItem2> v = new Vector<MenuItem2>();
        v.addElement(new MenuItem2((BotEngine2.autoKill ? "T\u1eaft" : "B\u1eadt") + " auto", new BotMenuAction(5)));
        v.addElement(new MenuItem2("C\u00e0i \u0110\u1eb7t", new bikenvnhack3(6)));
        MenuScreen.getInstance().show(v, 1);
    }

    public void wheelMenu() {
        Vector<MenuItem2> v = new Vector<MenuItem2>();
        v.addElement(new MenuItem2((SequenceRunner.active ? "T\u1eaft" : "B\u1eadt") + " auto", new BotMenuAction(18)));
        v.addElement(new MenuItem2("C\u00e0i \u0110\u1eb7t", new BotMenuAction(15)));
        v.addElement(new MenuItem2(GameStrings2.wheelActionLabel, new WheelDispatchAction()));
        // What the action sends, each row carrying the one set.
        v.addElement(new BarMenuItem(GameStrings2.wheelRequestLabel, GameplayScreen.wheelActionId, new BarModel()));
        v.addElement(new BarMenuItem2(GameStrings2.wheelValueLabel, GameplayScreen.wheelActionArg, new BarModel()));
        MenuScreen.getInstance().show(v, 1);
    }

    public void potionMenu() {
        Vector<MenuItem2> v = new Vector<MenuItem2>();
        v.addElement(new MenuItem2((!BotEngine2.autoThuoc1 ? "B\u1eadt " : "T\u1eaft ") + "auto h\u00f4 phong ho\u00e1n v\u0169", new BotMenuAction(12)));
        v.addElement(new MenuItem2((!BotEngine2.autoThuoc2 ? "B\u1eadt " : "T\u1eaft ") + "auto tri\u1ec7u h\u1ed3i bia m\u1ed9", new BotMenuAction(13)));
        v.addElement(new MenuItem2("C\u00e0i \u0110\u1eb7t", new bikenvnhack3(8)));
        MenuScreen.getInstance().show(v, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgk");
    }

    public static void staticSuperCleaningRoutine() {}
}

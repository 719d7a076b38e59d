package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Runs one farm turn over all plots and animals on its own thread. running blocks a second start
 * and is cleared on every exit path, including each 20 s timeout.
 */
public final class FarmTurnRunner implements Action, Runnable
{
    private static boolean finished;
    public static boolean running;
    
    public final void execute() {
        if (FarmTurnRunner.running) {
            return;
        }
        new Thread(this).start();
    }
    
    public final void run() {
        FarmTurnRunner.running = true;
        boolean b = false;
        // Screen id and list sizes are read once; every later pass uses these counts.
        final int farmScreenId = FarmPanel.ownerId;
        final int size = FarmPanel.plots.size();
        final int size2 = FarmPanel.animals.size();
        StringTools.sendFarmPrepare(123, size, 1);
        StringTools.sendFarmPrepare(124, size, 1);
        StringTools.sendFarmPrepare(121, size2, 1);
        StringTools.sendFarmPrepare(120, size2, 1);
        final Vector<ProgressMarker> vector = new Vector<ProgressMarker>();
        final Vector<FarmAnimal> vector2 = new Vector<FarmAnimal>();
        // Pending actions and harvests are flushed only while the farm screen is current.
        if (Session.current.currentScreen == FarmPanel.ownerId) {
            if (FarmPanel.pendingActions.count > 0) {
                ActionDispatcher.getInstance().flush();
            }
            if (FarmPanel.pendingHarvests > 0) {
                FarmPanel.getInstance().refresh();
                if (FarmPanel.harvestCount <= 0) {
                    FarmPanel.getInstance().setMode(2);
                }
                Dialog.getInstance().close();
            }
        }
        // One loop covers the longer list; each list is touched only while i is inside its own
        // size.
        for (int i = 0; i < size || i < size2; ++i) {
            if (i < size) {
                final ProgressMarker battleUnit;
                // Plots below state 5 get tile 123 (kind 2) or 37. The map index is row * mapWidth
                // + col, so row 3, col 5, width 20 gives 65.
                if ((battleUnit = (ProgressMarker)FarmPanel.plots.elementAt(i)).frameIndex < 5) {
                    if (battleUnit.tileId != 37 && battleUnit.tileId != 123) {
                        if (battleUnit.kind == 2) {
                            battleUnit.tileId = 123;
                        }
                        else {
                            battleUnit.tileId = 37;
                        }
                        battleUnit.dirty = false;
                        MapState.tiles[battleUnit.gridY * MapState.columnCount + battleUnit.gridX] = (short)battleUnit.tileId;
                    }
                    FarmSender.getInstance().sendCommand(farmScreenId, i, 100);
                    if (battleUnit.needsWater) {
                        FarmSender.getInstance().sendCommand(farmScreenId, i, 123);
                    }
                    if (battleUnit.hasWeeds) {
                        FarmSender.getInstance().sendCommand(farmScreenId, i, 124);
                    }
                }
                // A crop is queued when its age is strictly inside growDays * 60 - 30 to growDays
                // * 60 + 15. For growDays 2 that is 91 to 134.
                if (battleUnit.spriteId != -1 && battleUnit.progress < 100 && SpriteTable.getItemDef(battleUnit.spriteId).duration * 60 - 30 < battleUnit.deadline && battleUnit.deadline < SpriteTable.getItemDef(battleUnit.spriteId).duration * 60 + 15) {
                    vector.addElement(battleUnit);
                }
            }
            if (i < size2) {
                final FarmAnimal gameState4;
                if ((gameState4 = (FarmAnimal)FarmPanel.animals.elementAt(i)).readyToCollect) {
                    int n3 = -1;
                    // Kinds 50 to 56 map to a collect command. Any other ready animal stays at -1
                    // and only gets the labels[0][3] bubble, with no command sent.
                    switch (gameState4.kind) {
                        case 50: {
                            n3 = 117;
                            break;
                        }
                        case 51: {
                            n3 = 118;
                            break;
                        }
                        case 52: {
                            n3 = 118;
                            break;
                        }
                        case 53: {
                            n3 = 119;
                            break;
                        }
                        case 54: {
                            n3 = 116;
                            break;
                        }
                        case 55: {
                            n3 = 118;
                            break;
                        }
                        case 56: {
                            n3 = 117;
                            break;
                        }
                    }
                    if (n3 != -1) {
                        // Expected count is three per animal.
                        StringTools.sendFarmPrepare(n3, size2 * 3, 1);
                        FarmSender.getInstance().sendCommand(farmScreenId, gameState4.id, n3);
                        gameState4.bubble = new StatusMessage(25, Strings.labels[0][1], (byte)0);
                        gameState4.bubble.setPosition(gameState4.posX, gameState4.posY - 45);
                    }
                    else {
                        gameState4.bubble = new StatusMessage(25, Strings.labels[0][3], (byte)0);
                        gameState4.bubble.setPosition(gameState4.posX, gameState4.posY - 45);
                    }
                }
                // flags[0] and flags[1] send 121 and 120, the codes whose counts were reported
                // above.
                if (gameState4.flags[0]) {
                    FarmSender.getInstance().sendCommand(farmScreenId, gameState4.id, 121);
                }
                if (gameState4.flags[1]) {
                    FarmSender.getInstance().sendCommand(farmScreenId, gameState4.id, 120);
                }
                // Animals past maturityDays * 60 - 15 with progress below 100 get the feeding pass
                // below.
                if (gameState4.age > SpriteTable.getExtraDef(gameState4.kind).duration * 60 - 15 && gameState4.progress < 100) {
                    vector2.addElement(gameState4);
                }
            }
        }
        if (!vector.isEmpty()) {
            final int size3 = vector.size();
            // Holds the last growth sent per queued plot, starting at 0. Command 111 is resent
            // only when growth has changed, so the first pass sends for any growth from 1 to 99.
            final int[] array = new int[size3];
            StringTools.sendFarmPrepare(111, size3, 1);
            // Resend until no plot reports new growth; give up after 20 s of waiting.
            while (true) {
                for (int j = 0; j < size3; ++j) {
                    final ProgressMarker battleUnit2;
                    if ((battleUnit2 = (ProgressMarker)vector.elementAt(j)).frameIndex < 6 && battleUnit2.spriteId != -1 && battleUnit2.progress > 0 && battleUnit2.progress < 100 && array[j] != battleUnit2.progress) {
                        array[j] = battleUnit2.progress;
                        TurnState.plotBusy = true;
                        FarmSender.getInstance().sendCommand(farmScreenId, FarmPanel.plots.indexOf(battleUnit2), 111);
                    }
                }
                // plotBusy is set before each send, so a pass that sends nothing ends the loop.
                if (!TurnState.plotBusy) {
                    break;
                }
                final long currentTimeMillis = System.currentTimeMillis();
                // Polls every 10 ms. After 20 s without the flag clearing, the whole run ends with
                // a dialog.
                while (TurnState.plotBusy) {
                    StringTools.sleep(10);
                    if (System.currentTimeMillis() - currentTimeMillis >= 20000L) {
                        FarmTurnRunner.running = false;
                        TurnState.plotBusy = false;
                        MenuBuilder.openSubMenu(Strings.confirmTitles[2], Strings.confirmButtons[1], new DefaultAction());
                        return;
                    }
                }
                StringTools.sendFarmPrepare(111, size3, 1);
            }
        }
        if (!vector2.isEmpty()) {
            final int size4 = vector2.size();
            StringTools.sendFarmPrepare(122, size4, 1);
            while (true) {
                // Unlike plots, every animal under 100 is resent each pass with no change check.
                for (int k = 0; k < size4; ++k) {
                    final FarmAnimal gameState5;
                    if ((gameState5 = (FarmAnimal)vector2.elementAt(k)).progress < 100) {
                        TurnState.animalBusy = true;
                        FarmSender.getInstance().sendCommand(farmScreenId, gameState5.id, 122);
                    }
                }
                if (!TurnState.animalBusy) {
                    break;
                }
                final long currentTimeMillis2 = System.currentTimeMillis();
                while (TurnState.animalBusy) {
                    StringTools.sleep(10);
                    if (System.currentTimeMillis() - currentTimeMillis2 >= 20000L) {
                        FarmTurnRunner.running = false;
                        TurnState.animalBusy = false;
                        MenuBuilder.openSubMenu(Strings.confirmTitles[2], Strings.confirmButtons[1], new DefaultAction());
                        return;
                    }
                }
                StringTools.sendFarmPrepare(122, size4, 1);
            }
        }

        if (Session.current.currentScreen == farmScreenId) {
            (new ControlsAction()).execute();
            // Plots in state 5 get the clear action; b records whether any did and picks the
            // closing message.
            for (int l = 0; l < size; ++l) {
                if (((ProgressMarker)FarmPanel.plots.elementAt(l)).frameIndex == 5) {
                    TurnState.clearBusy = true;
                    FarmSender.getInstance().sendAction(farmScreenId, l);
                    b = true;
                }
            }
            if (TurnState.clearBusy) {
                final long currentTimeMillis3 = System.currentTimeMillis();
                while (TurnState.clearBusy) {
                    StringTools.sleep(10);
                    if (System.currentTimeMillis() - currentTimeMillis3 >= 20000L) {
                        FarmTurnRunner.running = false;
                        TurnState.clearBusy = false;
                        MenuBuilder.openSubMenu(Strings.confirmTitles[2], Strings.confirmButtons[1], new DefaultAction());
                        return;
                    }
                }
            }
        }
        FarmTurnRunner.running = false;
        if (b) {
            MenuBuilder.openSubMenu(Strings.confirmTitles[2], Strings.menuTexts[1][4], new ContinueAction());
        }
        else {
            main.GameCanvas.showMessage(Strings.menuTexts[1][6]);
        }
    }


	static {
		CalraRel.classLoaded("bsa");
		FarmTurnRunner.finished = false;
		FarmTurnRunner.running = false;
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bsa");
		finished = false;
		running = false;
	}
	public static void staticSuperCleaningRoutine() {
		finished = false;
		running = false;
	}
}

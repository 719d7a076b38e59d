/*
 * Runs one automated farm turn on a background thread, guarded by the static running flag. It
 * announces counts through StringTools.sendFarmPrepare, then walks plots and animals in one pass,
 * sending per-item commands and collecting plots and animals near the end of their timers. Those
 * two lists are resent in rounds, each round waiting up to 20 seconds for TurnState.plotBusy or
 * animalBusy to be cleared elsewhere; then plots in frame 5 get a clear action and
 * TurnState.clearBusy is awaited. Any timeout clears running and that busy flag and shows an error
 * sub-menu.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class FarmTurnRunner implements Action, Runnable
{
    /**
     * finished is only reset, here and in the static routines; running is raised by run and
     * cleared on each of its return paths.
     */
    private static boolean finished;
    public static boolean running;
    
    /**
     * Ignores the call while a turn is running; the flag itself is raised by run on the new
     * thread.
     */
    public final void execute() {
        if (FarmTurnRunner.running) {
            return;
        }
        new Thread(this).start();
    }
    
    public final void run() {
        FarmTurnRunner.running = true;
        boolean clearedAny = false;
        final int farmScreenId = FarmPanel.ownerId;
        final int plotCount = FarmPanel.plots.size();
        final int animalCount = FarmPanel.animals.size();
        // These prepare calls come before any command: 123 and 124 are sized by plot count and 121
        // and 120 by animal count, matching the water, weed and flag commands sent in the loop
        // below.
        StringTools.sendFarmPrepare(123, plotCount, 1);
        StringTools.sendFarmPrepare(124, plotCount, 1);
        StringTools.sendFarmPrepare(121, animalCount, 1);
        StringTools.sendFarmPrepare(120, animalCount, 1);
        final Vector<ProgressMarker> growingPlots = new Vector<ProgressMarker>();
        final Vector<FarmAnimal> hungryAnimals = new Vector<FarmAnimal>();
        // The flush, refresh and dialog close happen only while the player is on this farm's
        // screen.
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
        // count.
        for (int i = 0; i < plotCount || i < animalCount; ++i) {
            if (i < plotCount) {
                final ProgressMarker plot;
                // Plots below frame 5 get their tile restored (123 for kind 2, else 37) unless it
                // is already one of those, then command 100 plus the water and weed commands their
                // flags call for.
                if ((plot = (ProgressMarker)FarmPanel.plots.elementAt(i)).frameIndex < 5) {
                    if (plot.tileId != 37 && plot.tileId != 123) {
                        if (plot.kind == 2) {
                            plot.tileId = 123;
                        }
                        else {
                            plot.tileId = 37;
                        }
                        plot.dirty = false;
                        MapState.tiles[plot.gridY * MapState.columnCount + plot.gridX] = (short)plot.tileId;
                    }
                    FarmSender.getInstance().sendCommand(farmScreenId, i, 100);
                    if (plot.needsWater) {
                        FarmSender.getInstance().sendCommand(farmScreenId, i, 123);
                    }
                    if (plot.hasWeeds) {
                        FarmSender.getInstance().sendCommand(farmScreenId, i, 124);
                    }
                }
                // A plot counts as growing when it holds a sprite, is under 100 progress and its
                // deadline lies strictly between duration*60 - 30 and duration*60 + 15; for
                // duration 2 that is 91 to 134.
                if (plot.spriteId != -1 && plot.progress < 100 && SpriteTable.getItemDef(plot.spriteId).duration * 60 - 30 < plot.deadline && plot.deadline < SpriteTable.getItemDef(plot.spriteId).duration * 60 + 15) {
                    growingPlots.addElement(plot);
                }
            }
            if (i < animalCount) {
                final FarmAnimal animal;
                // Ready animals get a collect code from their kind: 50 and 56 give 117; 51, 52 and
                // 55 give 118; 53 gives 119; 54 gives 116. Any other kind gets only the
                // alternative bubble and no command.
                if ((animal = (FarmAnimal)FarmPanel.animals.elementAt(i)).readyToCollect) {
                    int collectCode = -1;
                    switch (animal.kind) {
                        case 50: {
                            collectCode = 117;
                            break;
                        }
                        case 51: {
                            collectCode = 118;
                            break;
                        }
                        case 52: {
                            collectCode = 118;
                            break;
                        }
                        case 53: {
                            collectCode = 119;
                            break;
                        }
                        case 54: {
                            collectCode = 116;
                            break;
                        }
                        case 55: {
                            collectCode = 118;
                            break;
                        }
                        case 56: {
                            collectCode = 117;
                            break;
                        }
                    }
                    if (collectCode != -1) {
                        // The prepare count here is three times the animal count, for example 12
                        // for four animals, and it is sent again for each ready animal.
                        StringTools.sendFarmPrepare(collectCode, animalCount * 3, 1);
                        FarmSender.getInstance().sendCommand(farmScreenId, animal.id, collectCode);
                        animal.bubble = new StatusMessage(25, Strings.labels[0][1], (byte)0);
                        animal.bubble.setPosition(animal.posX, animal.posY - 45);
                    }
                    else {
                        animal.bubble = new StatusMessage(25, Strings.labels[0][3], (byte)0);
                        animal.bubble.setPosition(animal.posX, animal.posY - 45);
                    }
                }
                if (animal.flags[0]) {
                    FarmSender.getInstance().sendCommand(farmScreenId, animal.id, 121);
                }
                if (animal.flags[1]) {
                    FarmSender.getInstance().sendCommand(farmScreenId, animal.id, 120);
                }
                // Animals older than duration*60 - 15 (above 105 for duration 2) with progress
                // under 100 join the second retry list.
                if (animal.age > SpriteTable.getExtraDef(animal.kind).duration * 60 - 15 && animal.progress < 100) {
                    hungryAnimals.addElement(animal);
                }
            }
        }
        if (!growingPlots.isEmpty()) {
            final int growingCount = growingPlots.size();
            // lastProgress holds each growing plot's progress when it was last sent, so a plot is
            // resent only after its progress changes.
            final int[] lastProgress = new int[growingCount];
            StringTools.sendFarmPrepare(111, growingCount, 1);
            // Resend until no plot reports new growth; give up after 20 s of waiting.
            while (true) {
                for (int j = 0; j < growingCount; ++j) {
                    final ProgressMarker plot;
                    if ((plot = (ProgressMarker)growingPlots.elementAt(j)).frameIndex < 6 && plot.spriteId != -1 && plot.progress > 0 && plot.progress < 100 && lastProgress[j] != plot.progress) {
                        lastProgress[j] = plot.progress;
                        // The busy flag is raised before each send and polled every 10 ms below;
                        // something outside this class must lower it for the round to end.
                        TurnState.plotBusy = true;
                        FarmSender.getInstance().sendCommand(farmScreenId, FarmPanel.plots.indexOf(plot), 111);
                    }
                }
                if (!TurnState.plotBusy) {
                    break;
                }
                final long currentTimeMillis = System.currentTimeMillis();
                while (TurnState.plotBusy) {
                    StringTools.sleep(10);
                    // A 20000 ms wait with no reply aborts the whole turn: running and the busy
                    // flag are cleared so a later execute can start again.
                    if (System.currentTimeMillis() - currentTimeMillis >= 20000L) {
                        FarmTurnRunner.running = false;
                        TurnState.plotBusy = false;
                        MenuBuilder.openSubMenu(Strings.confirmTitles[2], Strings.confirmButtons[1], new DefaultAction());
                        return;
                    }
                }
                StringTools.sendFarmPrepare(111, growingCount, 1);
            }
        }
        if (!hungryAnimals.isEmpty()) {
            final int hungryCount = hungryAnimals.size();
            StringTools.sendFarmPrepare(122, hungryCount, 1);
            while (true) {
                for (int k = 0; k < hungryCount; ++k) {
                    final FarmAnimal animal;
                    // Unlike the plot loop, every hungry animal still under 100 is resent each
                    // round, so this loop ends only when all reach 100 or the wait times out.
                    if ((animal = (FarmAnimal)hungryAnimals.elementAt(k)).progress < 100) {
                        TurnState.animalBusy = true;
                        FarmSender.getInstance().sendCommand(farmScreenId, animal.id, 122);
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
                StringTools.sendFarmPrepare(122, hungryCount, 1);
            }
        }

        // Compared with the screen id captured at the start, so leaving the farm during the turn
        // skips the clearing step.
        if (Session.current.currentScreen == farmScreenId) {
            (new ControlsAction()).execute();
            // Plots in state 5 get the clear action; clearedAny records whether any did and picks the
            // closing message.
            for (int l = 0; l < plotCount; ++l) {
                if (((ProgressMarker)FarmPanel.plots.elementAt(l)).frameIndex == 5) {
                    TurnState.clearBusy = true;
                    FarmSender.getInstance().sendAction(farmScreenId, l);
                    clearedAny = true;
                }
            }
            // One 20-second wait covers every clear action sent above.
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
        // running is cleared before the closing UI so that a new turn can start from it.
        FarmTurnRunner.running = false;
        if (clearedAny) {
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
	/**
	 * Repeats the class-load registration and resets; the cleaning routine below only resets the
	 * two flags.
	 */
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

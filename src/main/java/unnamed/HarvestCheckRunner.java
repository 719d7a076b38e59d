/*
 * Sends command 122 on a background thread for every animal under 100 progress. Each round waits
 * up to 20 seconds for TurnState.animalBusy to drop, and rounds repeat until one sends nothing.
 * The result is then reported through GameCanvas.showMessage, and a volatile static running flag
 * blocks a second run.
 */
package unnamed;

import calrarel.CalraRel;

public final class HarvestCheckRunner implements Action, Runnable
{
    private static volatile boolean running;

    public final void execute() {
        if (HarvestCheckRunner.running) {
            return;
        }
        // running is raised here, before the thread starts, so a repeated execute returns at once.
        HarvestCheckRunner.running = true;
        new Thread(this).start();
    }
    
    public final void run() {
        final int farmScreenId = FarmPanel.ownerId;
        final int size = FarmPanel.animals.size();
        boolean sent = false;
        StringTools.sendFarmPrepare(122, size, 1);
        // Keeps resending while the server still reports animals as busy.
        while (true) {
            for (int i = 0; i < size; ++i) {
                final FarmAnimal animal;
                // The whole animal list is rescanned each round, so an animal whose progress stays
                // below 100 keeps the loop going until the timeout.
                if ((animal = (FarmAnimal)FarmPanel.animals.elementAt(i)).progress < 100) {
                    TurnState.animalBusy = true;
                    FarmSender.getInstance().sendCommand(farmScreenId, animal.id, 122);
                    sent = true;
                }
            }
            if (!TurnState.animalBusy) {
                break;
            }
            // Each pass waits for the server's answer, 20 seconds at most.
            final long time = System.currentTimeMillis();
            while (TurnState.animalBusy) {
                StringTools.sleep(10);
                if (System.currentTimeMillis() - time >= 20000L) {
                    // On timeout, running is cleared so the check can be started again, and the
                    // error sub-menu replaces the result message.
                    HarvestCheckRunner.running = false;
                    TurnState.animalBusy = false;
                    MenuBuilder.openSubMenu(Strings.confirmTitles[2], Strings.confirmButtons[1], new DefaultAction());
                    return;
                }
            }
            StringTools.sendFarmPrepare(122, size, 1);
        }
        HarvestCheckRunner.running = false;
        // sent records whether any command went out, choosing farmTexts[0][4] over [0][5].
        if (sent) {
            main.GameCanvas.showMessage(Strings.farmTexts[0][4]);
            return;
        }
        main.GameCanvas.showMessage(Strings.farmTexts[0][5]);
    }
	static {
		CalraRel.classLoaded("bsd");
		HarvestCheckRunner.running = false;
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bsd");
		HarvestCheckRunner.running = false;
	}
	public static void staticSuperCleaningRoutine() {
		HarvestCheckRunner.running = false;
	}
}

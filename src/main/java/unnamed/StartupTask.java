/*
 * Runs a reconnect-and-start sequence on its own thread so execute returns at once. The thread
 * disconnects, requests handler 9, marks the start screen ready, deactivates the current session,
 * sends a command, connects and starts the game. It then polls MapState.mapId until it reaches 9,
 * requests handler 8, and polls until it reaches -1, pausing a second after each. Finally it sets
 * CharacterInfo mode 4, requests handler 9 again, and loads a Loader only if the map id is 23.
 */
package unnamed;

import main.GameCanvas;

import calrarel.CalraRel;

public final class StartupTask implements Action, Runnable {

    static {
        CalraRel.classLoaded("td");
    }

    public final void execute() {
        Thread thread = new Thread(this);
        thread.start();
    }

    public final void run() {
        ConnectionManager.getInstance().disconnect();
        StringTools.sleep(250);
        GameManager.getInstance().requestHandler(9);
        StringTools.sleep(250);
        StartScreen.ready = 1;
        Session.current.active = false;
        GameManager.getInstance().sendCommand((byte) -96);
        GameManager.getInstance().connect();
        GameCanvas.startGame();
        // Poll until the game reaches each expected state
        while (MapState.mapId != 9) {
            StringTools.sleep(100);
        }
        StringTools.sleep(1000);
        GameManager.getInstance().requestHandler(8);
        while (MapState.mapId != -1) {
            StringTools.sleep(100);
        }
        StringTools.sleep(1000);
        CharacterInfo.getInstance().mode = 4;
        GameManager.getInstance().requestHandler(9);
        StringTools.sleep(1000);
        // Checked once after a one-second pause; any other map id ends the thread without loading.
        if (MapState.mapId == 23) {
            Loader loader;
            (loader = new Loader(true, -1)).load();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("td");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

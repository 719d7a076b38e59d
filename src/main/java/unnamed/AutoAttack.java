/*
 * Toggles a background loop that sends an attack on targetId to the server every 50 ms. execute
 * with enabled true starts one worker thread unless the loop is already on, and also sets
 * BotEngine2.autoAn. With enabled false it clears the shared autoAttacking flag, which ends the
 * loop at its next check.
 */
package unnamed;

import main.GameCanvas;

import calrarel.CalraRel;

public final class AutoAttack implements Action, Runnable {

    public static volatile boolean autoAttacking;
    /**
     * Only the thread stored here keeps looping, so a newer worker makes any older one exit at its
     * next check.
     */
    private static volatile Thread worker;
    private final boolean enabled;
    public static int targetId;
    
    static {
        CalraRel.classLoaded("ou");
        AutoAttack.autoAttacking = false;
        // The loop reads this on every pass, so changing it retargets the running loop without
        // restarting it.
        AutoAttack.targetId = 2000000000;
    }
    
    public AutoAttack(final boolean enabled) {
        this.enabled = enabled;
    }
    
    @Override
    public final void execute() {
        if (!this.enabled) {
            AutoAttack.autoAttacking = false;
            main.GameCanvas.showMessage("Tắt Auto Đánh BOSS");
            return;
        }
        if (AutoAttack.autoAttacking) {
            return;
        }
        autoAttacking = true;
        (worker = new Thread(this)).start();
        main.GameCanvas.showMessage("Bật Auto Đánh BOSS");
        BotEngine2.autoAn = true;
    }
    
    @Override
    public final void run() {
        // Both fields are volatile, so a change made by execute on another thread is seen here on
        // the next pass.
        while (AutoAttack.autoAttacking && worker == Thread.currentThread()) {
            GameManager.getInstance().sendAttack(AutoAttack.targetId, (byte)0, 0);
            StringTools.sleep(50);
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ou");
        AutoAttack.autoAttacking = false;
        AutoAttack.targetId = 2000000000;
    }
    
    public static void staticSuperCleaningRoutine() {
        AutoAttack.autoAttacking = false;
        AutoAttack.targetId = 0;
    }
    
}

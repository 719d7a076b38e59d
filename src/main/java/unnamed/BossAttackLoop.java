package unnamed;

import calrarel.CalraRel;

public final class BossAttackLoop implements Action, Runnable
{
    public static volatile boolean running;
    private static volatile Thread worker;
    private final boolean type;
    public static int id;
    
    static {
        CalraRel.classLoaded("bzd");
        BossAttackLoop.running = false;
        BossAttackLoop.id = 2000000000;
    }
    
    public BossAttackLoop(final boolean type) {
        this.type = type;
    }
    
    @Override
    public final void execute() {
        if (!this.type) {
            BossAttackLoop.running = false;
            final String[][] i = Strings.texts;
            main.GameCanvas.showMessage("Tắt Auto Đánh BOSS");
            return;
        }
        if (BossAttackLoop.running) {
            return;
        }
        running = true;
        (worker = new Thread(this)).start();
        main.GameCanvas.showMessage("Bật Auto Đánh BOSS");
        BotEngine2.autoAn = true;
    }
    
    @Override
    public final void run() {
        while (BossAttackLoop.running && worker == Thread.currentThread()) {
            GameManager.getInstance().sendAttack(BossAttackLoop.id, (byte)0, 0);
            StringTools.sleep(50);
        }
    }
    
    // CalraRel hook: repeats the static initialiser
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzd");
        BossAttackLoop.running = false;
        BossAttackLoop.id = 2000000000;
    }
    
    // CalraRel hook: clears static state
    public static void staticSuperCleaningRoutine() {
        BossAttackLoop.running = false;
        BossAttackLoop.id = 0;
    }
}

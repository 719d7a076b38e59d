package unnamed;

import calrarel.CalraRel;

final class OpenScreenAction implements Action
{
    private final int kind;
    private final int amount;
    private final int target;
    
    public OpenScreenAction(final int kind, final int amount, final int target) {
        this.kind = kind;
        this.amount = amount;
        this.target = target;
    }
    
    public final void execute() {
        if (this.amount != 0) {}
        // Hands the three stored values to a RepeatActionTask3 queued under commandFarmAction; an
        // amount of 0 is queued like any other.
        main.GameCanvas.actionQueue.enqueue(GameStrings2.commandFarmAction, new RepeatActionTask3(this.kind, this.amount, this.target), 1);
    }
	static {
		CalraRel.classLoaded("bsc");
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bsc");
	}
	public static void staticSuperCleaningRoutine() {
	}
}

package unnamed;

import calrarel.CalraRel;

public final class FarmPackCountPrompt implements Action
{
    private final int kind;
    private final int amount;
    private final int target;
    
    public FarmPackCountPrompt(final int kind, final int amount, final int target) {
        this.kind = kind;
        this.amount = amount;
        this.target = target;
    }
    
    public final void execute() {
        // Asks how many, handing the three stored values to a BuyFarmPackCount; an amount of 0
        // is asked like any other.
        main.GameCanvas.inputDialog.show(GameStrings2.inputTitle, new BuyFarmPackCount(this.kind, this.amount, this.target), 1);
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

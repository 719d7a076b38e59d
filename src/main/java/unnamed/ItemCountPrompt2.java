/*
 * Action that asks the player for a count of the stored good by opening the shared input dialog in
 * mode 1.
 */
package unnamed;

import calrarel.CalraRel;

public final class ItemCountPrompt2 implements Action
{
    private final ItemInfo target;
    
    static {
        CalraRel.classLoaded("rs");
    }
    
    public ItemCountPrompt2(final ItemInfo target) {
        this.target = target;
    }
    
    @Override
    public final void execute() {
        // A new BuyItemCount is passed on each call; the dialog keeps only the latest callback and
        // runs it on OK.
        main.GameCanvas.inputDialog.show(GameStrings2.inputTitle, new BuyItemCount(this.target), 1);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rs");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}

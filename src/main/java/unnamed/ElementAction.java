package unnamed;

import calrarel.CalraRel;

final class ElementAction implements Action {
    private int index;

    static {
        CalraRel.classLoaded("wz");
    }

    public ElementAction(int index) {
        this.index = index;
    }

    /**
     * The index is looked up only when executed. If shopItems has shrunk by then, elementAt throws
     * ArrayIndexOutOfBoundsException.
     */
    public void execute() {
        ItemData item = (ItemData) FarmPanel.shopItems.elementAt(this.index);
        FarmPanel.getInstance().openItem(item.id, item.category);
    }

    public static void staticSuperCleaningRoutine() {}
    public static void staticClinitSuperClone() { CalraRel.classLoaded("wz"); }
}

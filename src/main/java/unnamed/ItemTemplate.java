package unnamed;

import calrarel.CalraRel;

/**
 * What an item is: its category and the template it is made from.
 */
public final class ItemTemplate {

    public final int category;
    public final int templateId;

    static {
        CalraRel.classLoaded("ItemTemplate");
    }

    public ItemTemplate(int category, int templateId) {
        this.category = category;
        this.templateId = templateId;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemTemplate");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import calrarel.CalraRel;

/**
 * What crafting the item of the id takes: ingredients and how many of each.
 */
public final class Recipe {

    public int id;
    public int[] ingredientIds = new int[0];
    public int[] ingredientCounts = new int[0];

    static {
        CalraRel.classLoaded("Recipe");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Recipe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Shows a two-row menu titled with the first place name: the player's character name and the
 * new-character label. Both rows report to the one lazily made instance, whose onCommand asks the
 * game manager for handler 9 or 12; the cleaning routine drops that instance, so the next show
 * makes a new one.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The character choice: play the player's character, which takes it back to the world, or make a
 * new one.
 */
public final class CharacterSelect extends BaseScreen {

    private static final int PLAY = 0;
    private static final int NEW_CHARACTER = 1;

    private static CharacterSelect instance;

    static {
        CalraRel.classLoaded("CharacterSelect");
    }

    public static void show() {
        if (instance == null) {
            instance = new CharacterSelect();
        }
        Vector items = new Vector();
        items.addElement(new MenuItem2(main.GameCanvas.player.name, PLAY, instance));
        items.addElement(new MenuItem2(GameStrings2.newCharacterLabel, NEW_CHARACTER, instance));
        MenuScreen.showMenu(GameStrings2.placeNames[0], items);
    }

    public void onCommand(int id) {
        // Any id other than PLAY, not only NEW_CHARACTER, requests handler 12.
        GameManager.getInstance().requestHandler(id == PLAY ? 9 : 12);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CharacterSelect");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

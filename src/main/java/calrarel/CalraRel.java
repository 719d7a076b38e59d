package calrarel;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

import calrarel.misc.PublicKeys;

/**
 * The game's own runtime. Every class reports itself here when it is initialised, so a restart
 * can clean and re-initialise the statics of all loaded classes through ClassManager. Record
 * stores, images, resources, keys and commands pass through here too; the last argument of the
 * resource calls names the calling class by its key.
 */
public final class CalraRel {

    public static PrintStream out = System.out;

    /** Keys of the classes initialised so far, in the order they were first reported. */
    private static final Vector loaded = new Vector();

    private CalraRel() {
    }

    public static void classLoaded(String name) {
        synchronized (loaded) {
            if (!loaded.contains(name)) {
                loaded.addElement(name);
            }
        }
    }

    /**
     * Cleans the statics of every loaded class, then runs each class's initialiser again, in the
     * order the classes were loaded. An initialiser may read the statics of a class loaded after
     * it, which the first run finds cleaned, so the initialisers run a second time, when every
     * class has been initialised once; a failure of the first run is dropped.
     */
    public static void restart() {
        String[] names;
        synchronized (loaded) {
            names = new String[loaded.size()];
            loaded.copyInto(names);
            loaded.removeAllElements();
        }
        for (int i = 0; i < names.length; i++) {
            ClassManager.cleanClass(names[i]);
        }
        for (int i = 0; i < names.length; i++) {
            try {
                ClassManager.reinitClass(names[i]);
            } catch (RuntimeException e) {
            }
        }
        for (int i = 0; i < names.length; i++) {
            ClassManager.reinitClass(names[i]);
        }
    }

    /**
     * Opens the record store; where it does not exist and create is false, returns null.
     */
    public static RecordStore openRecordStore(String name, boolean create, String owner) throws RecordStoreException {
        try {
            return RecordStore.openRecordStore(name, create);
        } catch (RecordStoreNotFoundException e) {
            return null;
        }
    }

    public static void deleteRecordStore(String name, String owner) throws RecordStoreException {
        RecordStore.deleteRecordStore(name);
    }

    public static Image createImage(String path, String owner) throws IOException {
        return Image.createImage(path);
    }

    public static InputStream getResourceAsStream(Class type, String path, String owner) {
        return type.getResourceAsStream(path);
    }

    public static void globalKeyPressed(PublicKeys canvas, int keyCode) {
        canvas.__keyPressed(keyCode);
    }

    public static void globalKeyReleased(PublicKeys canvas, int keyCode) {
        canvas.__keyReleased(keyCode);
    }

    public static void globalKeyRepeated(PublicKeys canvas, int keyCode) {
        canvas.__keyRepeated(keyCode);
    }

    /**
     * Shows a command to the runtime before its listener handles it. The runtime adds no commands
     * of its own, so none is consumed here and the listener always handles it.
     */
    public static boolean previewCommandAction(Object listener, Command command, Displayable displayable) {
        return false;
    }
}

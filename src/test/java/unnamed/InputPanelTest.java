package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;
import main.Host;

public class InputPanelTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Host.start();
    }

    /** The host shows a screen on its own thread, a moment after setCurrent. */
    private static Object shown(Object expected) throws InterruptedException {
        Display display = Display.getDisplay(GameMidlet.instance);
        for (int i = 0; i < 100 && display.getCurrent() != expected; i++) {
            Thread.sleep(20);
        }
        return display.getCurrent();
    }

    @Test
    public void theInputDialogHandsTheEntryToItsCallback() throws Exception {
        final String[] seen = new String[1];
        final InputPanel panel = GameCanvas.inputDialog;
        Action callback = new Action() {
            public void execute() {
                seen[0] = panel.getText();
            }
        };
        panel.show("Số lần cho:", callback, InputBoxMode.INPUTBOX_NUMBER);
        assertSame(panel, shown(panel));
        assertEquals("Số lần cho:", panel.getTitle());
        assertEquals(javax.microedition.lcdui.TextField.NUMERIC, panel.getConstraints() & javax.microedition.lcdui.TextField.CONSTRAINT_MASK);
        panel.setText("12");
        panel.commandAction(panel.okCommand, panel);
        assertEquals("12", seen[0]);
        assertSame(GameCanvas.instance, shown(GameCanvas.instance));

        // An empty entry still reaches the callback, which decides what to do with it.
        panel.show("Nhập ID", callback, InputBoxMode.INPUTBOX_TEXT);
        panel.commandAction(panel.okCommand, panel);
        assertEquals("", seen[0]);

        seen[0] = null;
        panel.show("Nhập ID", callback, InputBoxMode.INPUTBOX_TEXT);
        panel.setText("5");
        panel.commandAction(panel.backCommand, panel);
        assertNull("back does not run the callback", seen[0]);
    }
}

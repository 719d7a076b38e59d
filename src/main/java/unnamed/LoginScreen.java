package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import main.GameCanvas;

/**
 * The login screen: the account name and password, each a text box that fire opens. Its left soft
 * key logs in, its right soft key goes back to the start screen.
 */
public final class LoginScreen extends BaseScreen {

    private static final int LOGIN = 0;
    private static final int BACK = 1;

    public static LoginScreen instance;

    public final InputPanel nameInput = new InputPanel();
    public final InputPanel passwordInput = new InputPanel();
    /** 0 for the name row, 1 for the password row. */
    private int row;

    static {
        CalraRel.classLoaded("LoginManager");
    }

    public static LoginScreen getInstance() {
        if (instance == null) {
            instance = new LoginScreen();
        }
        return instance;
    }

    public LoginScreen() {
        leftCommand = new MenuItem2(GameStrings2.loginLabel, LOGIN, this);
        rightCommand = new MenuItem2(GameStrings2.backLabel, BACK, this);
    }

    /**
     * Fills the form. The options and the mode that callers pass are not used by the form.
     */
    public void open(Hashtable options, String name, String password, byte mode) {
        nameInput.setText(name == null ? "" : name);
        passwordInput.setText(password == null ? "" : password);
        this.row = 0;
    }

    public void update() {
        if (GameCanvas.isKeyPressed(2) || GameCanvas.isKeyPressed(8)) {
            row = 1 - row;
        } else if (GameCanvas.isKeyPressed(5)) {
            edit();
        }
        super.update();
    }

    /**
     * Opens the selected field's text box with its text; OK keeps the edit, back drops it.
     */
    private void edit() {
        final InputPanel input = row == 0 ? nameInput : passwordInput;
        final String before = input.getText();
        input.show(row == 0 ? GameStrings2.nameLabel : GameStrings2.passwordLabel, null,
                row == 0 ? InputBoxMode.INPUTBOX_TEXT : InputBoxMode.INPUTBOX_PASSWORD);
        input.setText(before);
    }

    public void onCommand(int id) {
        if (id == LOGIN) {
            GameCanvas.showMessage(GameStrings2.loggingInMessage);
            GameManager.getInstance().login(nameInput.getText().trim(), passwordInput.getText());
        } else if (id == BACK) {
            StartScreen.getInstance().onEnter();
        }
    }

    /**
     * The server took the login: the session starts afresh and the game screen follows.
     */
    public void onLoggedIn(String playerName) {
        MenuRouter.resetGame();
        GameCanvas.showMessage(GameStrings2.welcomeMessage + playerName);
        GameplayScreen.getInstance().onEnter();
    }

    public void paint(Graphics g) {
        GameCanvas.backdrop.draw(g);
        int rowHeight = g.getFont().getHeight() + 6;
        int y = GameCanvas.screenHeight / 3;
        String stars = "";
        for (int i = 0; i < passwordInput.getText().length(); i++) {
            stars += '*';
        }
        String[] rows = {GameStrings2.nameLabel + " " + nameInput.getText(), GameStrings2.passwordLabel + " " + stars};
        for (int i = 0; i < rows.length; i++) {
            if (i == row) {
                g.setColor(0x4060A0);
                g.fillRect(8, y + i * rowHeight, GameCanvas.screenWidth - 16, rowHeight);
            }
            g.setColor(0xFFFFFF);
            g.drawString(rows[i], 12, y + i * rowHeight + 3, Graphics.LEFT | Graphics.TOP);
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LoginManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

package main;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;
import unnamed.Action;
import unnamed.BaseScreen;
import unnamed.BitmapFont;
import unnamed.ConnectionManager;
import unnamed.Dialog;
import unnamed.ExitTimer;
import unnamed.FloatingText;
import unnamed.GameStrings2;
import unnamed.GameplayScreen;
import unnamed.HintScreen;
import unnamed.InputPanel;
import unnamed.Loader;
import unnamed.MapCharacter;
import unnamed.MenuBuilder;
import unnamed.NameTable;
import unnamed.NetworkClient;
import unnamed.OverlayPanel;
import unnamed.Rect;
import unnamed.Settings;
import unnamed.SpeechBubble;
import unnamed.TeamSlot;
import unnamed.TeamView;

/**
 * The game's canvas and UI hub. Its thread runs the current screen every frame and repaints it;
 * key presses are kept as flags that the screens read on their next frame.
 */
public class GameCanvas extends Canvas implements Runnable {

    /** Key codes of the left and right soft keys. */
    private static final int LEFT_SOFT_KEY = -6;
    private static final int RIGHT_SOFT_KEY = -7;
    private static final int FRAME_MILLIS = 50;
    /** How long a message stays on screen. */
    private static final int MESSAGE_MILLIS = 2500;
    /** How long the phone vibrates as the wheel starts. */
    private static final int SPIN_VIBRATE_MILLIS = 100;
    /** How long a restart waits for the packets still to be sent. */
    private static final long RESTART_FLUSH_MILLIS = 2000L;
    /** Half-transparent black, for the overlay under panels. */
    private static final int OVERLAY_COLOR = 0x80000000;

    public static GameCanvas instance;
    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static BaseScreen currentScreen;
    /** A menu or panel over the current screen, which takes the keys while it is shown. */
    public static BaseScreen popup;
    /** Pressed flags by key number: the digits, and 2, 4, 6, 8 and 5 for up, left, right, down and fire. */
    public static boolean[] keyStates;
    /** By key number, as keyStates: whether the key is held down, and whether it was let go. */
    public static boolean[] held;
    public static boolean[] clicked;
    /** Whether the phone has a touch screen. */
    public static boolean touchMode;
    /** The frames the canvas has run. */
    public static int frameCount;
    public static boolean leftSoftKeyPressed;
    public static boolean rightSoftKeyPressed;
    /** A press of the pointer not yet handled, and where it was. */
    public static boolean pointerPressed;
    /** Whether the pointer is down, whether it was let go since, and where it went down. */
    public static boolean pointerHeld;
    public static boolean pointerReleased;
    public static int pressX;
    public static int pressY;
    public static int pointerX;
    public static int pointerY;
    public static BitmapFont font;
    public static BitmapFont smallFont;
    /** The text drawn over the game's pictures, light on dark. */
    public static BitmapFont hud;
    /** The height of the soft-key bar along the bottom edge. */
    public static int bottomBarHeight;
    /** The size the player chose for texts, from 0. */
    public static int textSizeLevel;
    /** Whether the options panel offers its extra row. */
    public static boolean extraOptionEnabled;
    public static Vector eventQueue;
    /** The scene objects attached to the game. */
    public static Vector sceneObjects;
    /** The numbers and icons floating up over the map, which remove themselves. */
    public static Vector floatingTexts;
    /** The grid menu that the selection cursor moves through, and a panel shown over the popup. */
    public static Dialog activeMenu;
    public static OverlayPanel overlay;
    /** While positive, a transition runs over the map, and its effects are not drawn. */
    public static int overlayDepth;
    /** The steps the screen is scaled up by: 0 unscaled. */
    public static int zoom;
    /** The theme's painter of the panels' frames and tab strips. */
    public static unnamed.GraphicsRenderer sliderPainter;
    /** The server's last world event (MenuRouter.onEvent). */
    public static int lastEvent;
    /** Loads a map the client enters on its own, such as a dungeon's. */
    public static Loader mapLoader;
    public static Backdrop backdrop;
    public static Player player;
    public static InputPanel inputDialog;
    /** The message dialog. */
    public static SpeechBubble dialog;
    /** Whether screens lay out for a small screen, and which of the three screen layouts is used. */
    public static boolean compactLayout;
    public static int screenMode;
    /** The player's items, once the server has sent them. */
    public static Vector inventory;
    /** The player's own settings. */
    public static Settings settings;
    /** The character the game shows the player's messages over, while the game shows one. */
    public static MapCharacter currentView;
    /** Whether the game waits on the server and takes no new request. */
    public static boolean busy;
    /** The names the server gave to the world round's slots. */
    public static NameTable nameTable;
    static String message;
    /** The text shown while the game waits on the server. */
    private static String waitText;
    /** How the player's new outfit is shown. */
    public static TeamView teamView;
    /** The two worn items picked for a swap; null while none is. */
    public static TeamSlot[] selection;
    /** The panel whose target the player acts on, while a skill is picked. */
    public static InputPanel prompt;
    /** The tutorial's hint over the screen, and whether the player's tutorial runs. */
    public static HintScreen hintScreen;
    public static boolean tutorialActive;
    /** How far the hint is moved down, and the frames a soft key still shows pressed. */
    public static int offsetY;
    public static int softKeyPressTimer;
    /** Where the soft keys stand: the middle, the left and the right one. */
    public static Rect[] softKeyAreas;
    private static long messageEnd;
    /**
     * One screen-wide row of the overlay colour, made when the screen size is known, as an image:
     * drawRGB draws it opaque on the emulator, an image made with its alpha blends.
     */
    private static Image overlayRow;

    static {
        CalraRel.classLoaded("main.GameCanvas");
        keyStates = new boolean[10];
        held = new boolean[10];
        clicked = new boolean[10];
        eventQueue = new Vector();
        sceneObjects = new Vector();
        floatingTexts = new Vector();
        player = new Player();
        settings = new Settings();
        mapLoader = new Loader(false, -1);
        teamView = new TeamView();
    }

    public GameCanvas() {
        instance = this;
        setFullScreenMode(true);
        sizeChanged(getWidth(), getHeight());
        touchMode = hasPointerEvents();
        font = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM), 0x000000);
        smallFont = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0x000000);
        hud = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM), 0xFFFFFF);
        bottomBarHeight = font.getHeight() + 4;
        BaseScreen.setMetrics(font.getHeight(), smallFont.getHeight(), screenWidth);
        softKeyAreas = new Rect[] {new Rect(), new Rect(), new Rect()};
        for (int i = 0; i < 3; i++) {
            softKeyAreas[i].x = (i == 0 ? 1 : i == 2 ? 2 : 0) * BaseScreen.softKeyWidth;
            softKeyAreas[i].y = screenHeight - bottomBarHeight;
            softKeyAreas[i].width = BaseScreen.softKeyWidth;
            softKeyAreas[i].height = bottomBarHeight;
        }
        backdrop = new Backdrop();
        inputDialog = new InputPanel();
        dialog = new SpeechBubble();
        sliderPainter = new unnamed.SliderPainter();
        new Thread(this).start();
    }

    public void run() {
        while (instance == this) {
            long start = System.currentTimeMillis();
            BaseScreen screen = activeScreen();
            if (screen != null) {
                // A failing frame is reported and the game goes on with the next.
                try {
                    if (screen.pausedFrames > 0) {
                        screen.pausedFrames--;
                    } else {
                        // A tap is taken in the frame it comes in, or dropped: left standing, it
                        // would act on the next screen that reads the pointer.
                        boolean pressed = pointerPressed;
                        boolean released = pointerReleased;
                        HintScreen hint = hintScreen;
                        // The hint takes the keys of the screen it shows over.
                        if (hint != null && screen == HintScreen.currentState) {
                            hint.update();
                        }
                        screen.update();
                        screen.tick();
                        pointerPressed &= !pressed;
                        pointerReleased &= !released;
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            ExitTimer.check();
            frameCount++;
            repaint();
            long rest = FRAME_MILLIS - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(rest > 0 ? rest : 1);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected void sizeChanged(int width, int height) {
        screenWidth = width;
        screenHeight = height;
        centerX = width / 2;
        centerY = height / 2;
        int[] row = new int[width];
        for (int i = 0; i < width; i++) {
            row[i] = OVERLAY_COLOR;
        }
        overlayRow = Image.createRGBImage(row, width, 1, true);
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        BaseScreen screen = currentScreen;
        if (screen != null) {
            screen.paint(g);
        }
        HintScreen hint = hintScreen;
        if (hint != null) {
            hint.paint(g);
            g.translate(-g.getTranslateX(), -g.getTranslateY());
        }
        screen = popup;
        if (screen != null) {
            screen.paint(g);
        }
        screen = overlay;
        if (screen != null) {
            screen.paint(g);
        }
        String text = message;
        if (text != null && System.currentTimeMillis() < messageEnd) {
            drawBox(g, text, screenHeight / 3);
        }
        text = waitText;
        if (busy && text != null) {
            drawBox(g, text, screenHeight / 2);
        }
    }

    /**
     * A text in a box, centred across the screen at the height, a row a line: broken at its line
     * breaks and where it is wider than the screen.
     */
    private static void drawBox(Graphics g, String text, int y) {
        Vector lines = font.wrap(text, screenWidth - 16);
        int width = 0;
        for (int i = 0; i < lines.size(); i++) {
            width = Math.max(width, g.getFont().stringWidth((String) lines.elementAt(i)) + 8);
        }
        int height = lines.size() * g.getFont().getHeight() + 4;
        g.setColor(0xFFFFE0);
        g.fillRect(centerX - width / 2, y, width, height);
        g.setColor(0);
        g.drawRect(centerX - width / 2, y, width - 1, height - 1);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), centerX, y + 2 + i * g.getFont().getHeight(), Graphics.HCENTER | Graphics.TOP);
        }
    }

    /**
     * Shows the text while the game waits on the server (busy).
     */
    public static void showWait(String text) {
        waitText = text;
    }

    /**
     * The bar along the top: the player's name, coins and experience.
     */
    public static void drawStatusBar(Graphics g) {
        g.setColor(0x202040);
        g.fillRect(0, 0, screenWidth, hud.getHeight() + 4);
        hud.drawString(g, (player.name == null ? "" : player.name) + "  " + player.values[0] + GameStrings2.coinsLabel
                + "  " + player.xp + " xp", 2, 2, 0);
    }

    /**
     * Shows a short message over the game for a moment.
     */
    public static void showMessage(String text) {
        message = text;
        messageEnd = System.currentTimeMillis() + MESSAGE_MILLIS;
    }

    /**
     * Shows a chat line or a server notice to the player.
     */
    public static void addChat(String text) {
        showMessage(text);
    }

    /**
     * Shows the text in an alert over the game; the game comes back when it closes.
     */
    public static void showAlert(String text) {
        Display.getDisplay(GameMidlet.instance).setCurrent(new Alert(null, text, null, AlertType.INFO));
    }

    /**
     * The screen that takes the keys: the panel over everything, else the popup, else the current
     * screen.
     */
    private static BaseScreen activeScreen() {
        return overlay != null ? overlay : popup != null ? popup : currentScreen;
    }

    /**
     * An amount with an icon floats up from x, y on the map, after the delay in frames.
     */
    public static void spawnIcon(int amount, int x, int y, Image icon, int delay) {
        floatingTexts.addElement(new FloatingText(x, y, amount, 0, icon, delay, -1, 0));
    }

    /**
     * A text floats up from x, y on the map, after the delay in frames.
     */
    public static void spawnText(String text, int x, int y, int fontType, int delay) {
        floatingTexts.addElement(new FloatingText(x, y, text, 0, fontType, delay));
    }

    /**
     * A spin was asked for: the fire key's hold, and the pointer's, ends.
     */
    public static void stopSpin() {
        held[5] = false;
        pointerPressed = false;
        pointerReleased = false;
    }

    /**
     * The wheel starts to spin: the phone vibrates a moment.
     */
    public static void startSpin() {
        javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).vibrate(SPIN_VIBRATE_MILLIS);
    }

    /**
     * Closes the menu or dialog shown over the game.
     */
    public static void closeMenu() {
        popup = null;
    }

    /**
     * Drops the target and the menu of the skill picked.
     */
    public static void closePrompt() {
        if (prompt != null) {
            prompt.target = null;
        }
        prompt = null;
        closeMenu();
    }

    /**
     * Closes what is shown over the game and shows the game screen.
     */
    public static void backToGame() {
        closeMenu();
        GameplayScreen.openPanel();
    }

    /** A value as a line shows it. */
    public static String formatValue(int value) {
        return String.valueOf(value);
    }

    /**
     * Two numbers as the info lines show them, such as a cost in two currencies or a position.
     * The flag changes nothing in the text.
     */
    public static String formatCost(int first, int second, boolean flag) {
        return first + "/" + second;
    }

    /**
     * The map as a location line shows it.
     */
    public static String formatLocation(int map) {
        return GameStrings2.mapLabel + map;
    }

    /** The images named by the prefix and the numbers 0 to count - 1. */
    public static Image[] loadImages(String prefix, int count) {
        Image[] images = new Image[count];
        for (int i = 0; i < count; i++) {
            images[i] = unnamed.ImageLoader.load(prefix + i);
        }
        return images;
    }

    /**
     * Darkens what is drawn so far, under a panel drawn over the screen.
     */
    public static void paintOverlay(Graphics g) {
        for (int y = 0; y < screenHeight; y++) {
            g.drawImage(overlayRow, 0, y, Graphics.TOP | Graphics.LEFT);
        }
    }

    public static void hideMessage() {
        message = null;
    }

    /**
     * Starts the game over, as after a reset: what is waiting to be sent goes out, the connection
     * is closed, and the MIDlet starts again on cleaned and re-initialised classes.
     */
    public static void restart() {
        NetworkClient.getInstance().flush(RESTART_FLUSH_MILLIS);
        ConnectionManager.getInstance().disconnect();
        GameMidlet.instance.restart();
    }

    /**
     * Shows a message the way showMessage does; the kind and the owner are not used.
     */
    public static void showMessage(String text, int kind, Object owner) {
        showMessage(text);
    }

    /**
     * Asks the question; its confirm entry runs the action, its back entry only closes it.
     */
    public static void confirm(String question, Action action) {
        MenuBuilder.openSubMenu(GameStrings2.confirmLabel, question, action);
    }

    protected void keyPressed(int keyCode) {
        if (keyCode == LEFT_SOFT_KEY) {
            leftSoftKeyPressed = true;
        } else if (keyCode == RIGHT_SOFT_KEY) {
            rightSoftKeyPressed = true;
        } else {
            int key = keyNumber(keyCode);
            if (key >= 0) {
                keyStates[key] = true;
                held[key] = true;
            }
        }
        BaseScreen screen = activeScreen();
        if (screen != null) {
            screen.onKey(keyCode, 0);
            // A key that closed its screen is not the next one's.
            if (activeScreen() != screen) {
                reset();
            }
        }
    }

    protected void pointerPressed(int x, int y) {
        pointerX = x;
        pointerY = y;
        pressX = x;
        pressY = y;
        pointerPressed = true;
        pointerHeld = true;
        pointerReleased = false;
    }

    protected void pointerDragged(int x, int y) {
        pointerX = x;
        pointerY = y;
    }

    protected void pointerReleased(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerHeld = false;
        pointerReleased = true;
    }

    /**
     * How far the pointer has moved since it was pressed.
     */
    public static int dragDeltaX() {
        return pointerX - pressX;
    }

    public static int dragDeltaY() {
        return pointerY - pressY;
    }

    /**
     * Whether the last pointer press was inside the rectangle.
     */
    public static boolean isPointerIn(int x, int y, int width, int height) {
        return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
    }

    /**
     * Drops the pointer press not yet handled.
     */
    public static void clearPointer() {
        pointerPressed = false;
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Paints the current screen, under a dialog that paints itself over it.
     */
    public static void paintScreen(Graphics g) {
        if (currentScreen != null) {
            currentScreen.paint(g);
        }
    }

    /**
     * Draws the current screen again.
     */
    public static void refresh() {
        if (instance != null) {
            instance.repaint();
        }
    }

    /**
     * Closes what is shown over the screen and drops the key presses not yet handled, before a
     * screen changes.
     */
    public static void prepareScreen() {
        popup = null;
        if (instance != null) {
            instance.reset();
        }
    }

    /**
     * Presses a key for the player, as the bot's schedules do.
     */
    public void pressKey(int keyCode) {
        keyPressed(keyCode);
    }

    public void releaseKey(int keyCode) {
        keyReleased(keyCode);
    }

    protected void keyReleased(int keyCode) {
        int key = keyNumber(keyCode);
        if (key >= 0 && held[key]) {
            held[key] = false;
            clicked[key] = true;
        }
        BaseScreen screen = activeScreen();
        if (screen != null) {
            screen.onKey(keyCode, 1);
        }
    }

    /**
     * The key number of a key code: its digit, else 2, 4, 6, 8 or 5 for a direction or fire, else
     * -1.
     */
    private int keyNumber(int keyCode) {
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            return keyCode - KEY_NUM0;
        }
        int action;
        try {
            action = getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return -1;
        }
        switch (action) {
            case UP:
                return 2;
            case LEFT:
                return 4;
            case RIGHT:
                return 6;
            case DOWN:
                return 8;
            case FIRE:
                return 5;
            default:
                return -1;
        }
    }

    /**
     * The phone's platform name, which the client reports to the server.
     */
    public static String getPlatform() {
        return System.getProperty("microedition.platform");
    }

    /**
     * The phone's model code as a number in text; no model is known here, so it is 0.
     */
    public static String getDeviceCode() {
        return "0";
    }

    /**
     * The start-up task's call after it connects. Nothing is left to start: the canvas's game
     * loop runs from its constructor (new Thread(this).start()), and the connection is made on the
     * task's line before.
     */
    public static void startGame() {
    }

    /**
     * Whether the key was pressed since it was last asked for; asking clears it.
     */
    public static boolean isKeyPressed(int key) {
        boolean pressed = keyStates[key];
        keyStates[key] = false;
        return pressed;
    }

    /**
     * Drops the key presses not yet handled.
     */
    public void reset() {
        for (int i = 0; i < keyStates.length; i++) {
            keyStates[i] = false;
        }
        leftSoftKeyPressed = false;
        rightSoftKeyPressed = false;
        pointerPressed = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.GameCanvas");
        keyStates = new boolean[10];
        held = new boolean[10];
        clicked = new boolean[10];
        eventQueue = new Vector();
        sceneObjects = new Vector();
        floatingTexts = new Vector();
        player = new Player();
        settings = new Settings();
        mapLoader = new Loader(false, -1);
        teamView = new TeamView();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        screenWidth = 0;
        screenHeight = 0;
        centerX = 0;
        currentScreen = null;
        popup = null;
        // Fresh, not null: the replaced canvas may still be sent a key while the restart runs.
        keyStates = new boolean[10];
        held = new boolean[10];
        clicked = new boolean[10];
        touchMode = false;
        zoom = 0;
        sliderPainter = null;
        frameCount = 0;
        centerY = 0;
        inputDialog = null;
        dialog = null;
        compactLayout = false;
        screenMode = 0;
        inventory = null;
        settings = null;
        currentView = null;
        busy = false;
        nameTable = null;
        message = null;
        messageEnd = 0;
        waitText = null;
        teamView = null;
        selection = null;
        prompt = null;
        hintScreen = null;
        tutorialActive = false;
        offsetY = 0;
        softKeyPressTimer = 0;
        softKeyAreas = null;
        overlayRow = null;
        leftSoftKeyPressed = false;
        rightSoftKeyPressed = false;
        pointerPressed = false;
        pointerHeld = false;
        pointerReleased = false;
        pressX = 0;
        pressY = 0;
        activeMenu = null;
        overlay = null;
        lastEvent = 0;
        mapLoader = null;
        overlayDepth = 0;
        pointerX = 0;
        pointerY = 0;
        font = null;
        smallFont = null;
        hud = null;
        bottomBarHeight = 0;
        textSizeLevel = 0;
        extraOptionEnabled = false;
        eventQueue = null;
        sceneObjects = null;
        floatingTexts = null;
        backdrop = null;
        player = null;
    }
}

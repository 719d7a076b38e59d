package calrarel;

import main.Backdrop;
import main.GameCanvas;
import main.GameMidlet;
import main.Player;

import unnamed.BaseAction;
import unnamed.BaseScreen;
import unnamed.Bounds;
import unnamed.Bounds2;
import unnamed.EmptyView;
import unnamed.GameFlags;
import unnamed.GameManager;
import unnamed.GameScreen;
import unnamed.GameStrings2;
import unnamed.IdleDisconnector;
import unnamed.ImageSprite;
import unnamed.InputPanel;
import unnamed.IntStringPair;
import unnamed.ItemRecord;
import unnamed.KeyValue;
import unnamed.LoginAction;
import unnamed.LoginManager;
import unnamed.MenuItem2;
import unnamed.MenuScreen;
import unnamed.NameEntry;
import unnamed.NetworkClient;
import unnamed.Packet;
import unnamed.PacketQueue;
import unnamed.PacketReader;
import unnamed.PlayerData;
import unnamed.PlayerEntry;
import unnamed.Preferences;
import unnamed.ProfileEntry;
import unnamed.RecordEntry;
import unnamed.Rect;
import unnamed.Rect2;
import unnamed.ResourceLoader;
import unnamed.Session;
import unnamed.ShopLabels;
import unnamed.SocketConnectTask;
import unnamed.SocketConnectTask2;
import unnamed.SplashScreen2;
import unnamed.SplashScreen4;
import unnamed.SpriteFrame2;
import unnamed.StatBlock;
import unnamed.StringPair;
import unnamed.Strings;
import unnamed.TimeGreeting;
import unnamed.UiStrings;
import unnamed.UiStrings2;
import unnamed.bgb;
import unnamed.taigame0dtxt;
import unnamed.vs;
import unnamed.waptai9xbL;

/**
 * Maps a class name given as a string to a direct static call on that class, so callers can pick a
 * class by name without reflection. It holds only static methods and is declared abstract, so it
 * is never instantiated. The two methods below must list the same names. A class added to only one
 * of them can be run through one routine but silently skipped by the other.
 */
public abstract class ClassManager 
{
    /**
     * Runs staticClinitSuperClone on the class whose name is s: the key the class reports through
     * CalraRel.classLoaded. Classes in package unnamed keep their old short keys, for example "qw"
     * for Bounds2. Classes in package main have the "main." prefix: "main.GameMidlet". The match
     * is exact and case sensitive, so "waptai9xaZ" and "waptai9xaz" are different keys. A name that matches
     * nothing makes the call do nothing, with no error and no return value. A null s throws
     * NullPointerException on the first equals. Java initializes a class the first time one of its
     * own static methods is called. So if the target declares this method itself and has not been
     * used yet, its static initializer runs before the method body.
     */
    public static void reinitClass(String s)
    {
        // The chain is tested top to bottom and stops at the first match, so each name must appear
        // only once. The order also sets the cost: a name near the end is compared against every
        // earlier key.
        if (s.equals("taigame0dtxt")) taigame0dtxt.staticClinitSuperClone();
        else if (s.equals("main.GameMidlet")) GameMidlet.staticClinitSuperClone();
        else if (s.equals("waptai9xbL")) waptai9xbL.staticClinitSuperClone();
        else if (s.equals("qw")) Bounds2.staticClinitSuperClone();
        else if (s.equals("th")) BaseAction.staticClinitSuperClone();
        else if (s.equals("tw")) RecordEntry.staticClinitSuperClone();
        else if (s.equals("tz")) StatBlock.staticClinitSuperClone();
        else if (s.equals("ub")) NameEntry.staticClinitSuperClone();
        else if (s.equals("ud")) Rect2.staticClinitSuperClone();
        else if (s.equals("vf")) PlayerData.staticClinitSuperClone();
        else if (s.equals("vk")) GameScreen.staticClinitSuperClone();
        else if (s.equals("wx")) SplashScreen4.staticClinitSuperClone();
        else if (s.equals("xf")) SpriteFrame2.staticClinitSuperClone();
        else if (s.equals("bbz")) UiStrings.staticClinitSuperClone();
        else if (s.equals("bcd")) EmptyView.staticClinitSuperClone();
        else if (s.equals("bgb")) bgb.staticClinitSuperClone();
        else if (s.equals("bji")) ProfileEntry.staticClinitSuperClone();
        else if (s.equals("bjo")) Bounds.staticClinitSuperClone();
        else if (s.equals("bkx")) NetworkClient.staticClinitSuperClone();
        else if (s.equals("blj")) PlayerEntry.staticClinitSuperClone();
        else if (s.equals("bmv")) Rect.staticClinitSuperClone();
        else if (s.equals("bpp")) SplashScreen2.staticClinitSuperClone();
        else if (s.equals("bpx")) ImageSprite.staticClinitSuperClone();
        else if (s.equals("bur")) UiStrings2.staticClinitSuperClone();
        else if (s.equals("bvm")) ItemRecord.staticClinitSuperClone();
        else if (s.equals("byt")) ShopLabels.staticClinitSuperClone();
        else if (s.equals("BaseScreen")) BaseScreen.staticClinitSuperClone();
        else if (s.equals("GameFlags")) GameFlags.staticClinitSuperClone();
        else if (s.equals("GameManager")) GameManager.staticClinitSuperClone();
        else if (s.equals("GameStrings2")) GameStrings2.staticClinitSuperClone();
        else if (s.equals("InputPanel")) InputPanel.staticClinitSuperClone();
        else if (s.equals("LoginManager")) LoginManager.staticClinitSuperClone();
        else if (s.equals("MenuItem2")) MenuItem2.staticClinitSuperClone();
        else if (s.equals("MenuScreen")) MenuScreen.staticClinitSuperClone();
        else if (s.equals("Packet")) Packet.staticClinitSuperClone();
        else if (s.equals("PacketQueue")) PacketQueue.staticClinitSuperClone();
        else if (s.equals("Preferences")) Preferences.staticClinitSuperClone();
        else if (s.equals("ResourceLoader")) ResourceLoader.staticClinitSuperClone();
        else if (s.equals("Session")) Session.staticClinitSuperClone();
        else if (s.equals("Strings")) Strings.staticClinitSuperClone();
        else if (s.equals("bjm")) SocketConnectTask.staticClinitSuperClone();
        else if (s.equals("blg")) LoginAction.staticClinitSuperClone();
        else if (s.equals("bqe")) StringPair.staticClinitSuperClone();
        else if (s.equals("main.Backdrop")) Backdrop.staticClinitSuperClone();
        else if (s.equals("main.GameCanvas")) GameCanvas.staticClinitSuperClone();
        else if (s.equals("main.Player")) Player.staticClinitSuperClone();
        else if (s.equals("qu")) SocketConnectTask2.staticClinitSuperClone();
        else if (s.equals("tv")) IdleDisconnector.staticClinitSuperClone();
        else if (s.equals("uz")) TimeGreeting.staticClinitSuperClone();
        else if (s.equals("vd")) IntStringPair.staticClinitSuperClone();
        else if (s.equals("vg")) PacketReader.staticClinitSuperClone();
        else if (s.equals("vs")) vs.staticClinitSuperClone();
        else if (s.equals("xm")) KeyValue.staticClinitSuperClone();
    }

    /**
     * Runs staticSuperCleaningRoutine on the class whose name is s, using the same naming rules as
     * reinitClass: bare names for package unnamed, the "main." prefix for package main, an exact
     * case-sensitive match, silent no-op for an unknown name, and NullPointerException for a null
     * s. The key list and its order mirror reinitClass one for one, so any name accepted there is
     * accepted here. The same rule about first use holds. A class that has not been initialized
     * yet runs its static initializer just before this routine, if it declares the method itself.
     */
    public static void cleanClass(String s)
    {
        // Same first-match, linear chain as in reinitClass, with the same keys. When adding or
        // removing a class, change this chain and the one in reinitClass together and keep the
        // keys unique.
        if (s.equals("taigame0dtxt")) taigame0dtxt.staticSuperCleaningRoutine();
        else if (s.equals("main.GameMidlet")) GameMidlet.staticSuperCleaningRoutine();
        else if (s.equals("waptai9xbL")) waptai9xbL.staticSuperCleaningRoutine();
        else if (s.equals("qw")) Bounds2.staticSuperCleaningRoutine();
        else if (s.equals("th")) BaseAction.staticSuperCleaningRoutine();
        else if (s.equals("tw")) RecordEntry.staticSuperCleaningRoutine();
        else if (s.equals("tz")) StatBlock.staticSuperCleaningRoutine();
        else if (s.equals("ub")) NameEntry.staticSuperCleaningRoutine();
        else if (s.equals("ud")) Rect2.staticSuperCleaningRoutine();
        else if (s.equals("vf")) PlayerData.staticSuperCleaningRoutine();
        else if (s.equals("vk")) GameScreen.staticSuperCleaningRoutine();
        else if (s.equals("wx")) SplashScreen4.staticSuperCleaningRoutine();
        else if (s.equals("xf")) SpriteFrame2.staticSuperCleaningRoutine();
        else if (s.equals("bbz")) UiStrings.staticSuperCleaningRoutine();
        else if (s.equals("bcd")) EmptyView.staticSuperCleaningRoutine();
        else if (s.equals("bgb")) bgb.staticSuperCleaningRoutine();
        else if (s.equals("bji")) ProfileEntry.staticSuperCleaningRoutine();
        else if (s.equals("bjo")) Bounds.staticSuperCleaningRoutine();
        else if (s.equals("bkx")) NetworkClient.staticSuperCleaningRoutine();
        else if (s.equals("blj")) PlayerEntry.staticSuperCleaningRoutine();
        else if (s.equals("bmv")) Rect.staticSuperCleaningRoutine();
        else if (s.equals("bpp")) SplashScreen2.staticSuperCleaningRoutine();
        else if (s.equals("bpx")) ImageSprite.staticSuperCleaningRoutine();
        else if (s.equals("bur")) UiStrings2.staticSuperCleaningRoutine();
        else if (s.equals("bvm")) ItemRecord.staticSuperCleaningRoutine();
        else if (s.equals("byt")) ShopLabels.staticSuperCleaningRoutine();
        else if (s.equals("BaseScreen")) BaseScreen.staticSuperCleaningRoutine();
        else if (s.equals("GameFlags")) GameFlags.staticSuperCleaningRoutine();
        else if (s.equals("GameManager")) GameManager.staticSuperCleaningRoutine();
        else if (s.equals("GameStrings2")) GameStrings2.staticSuperCleaningRoutine();
        else if (s.equals("InputPanel")) InputPanel.staticSuperCleaningRoutine();
        else if (s.equals("LoginManager")) LoginManager.staticSuperCleaningRoutine();
        else if (s.equals("MenuItem2")) MenuItem2.staticSuperCleaningRoutine();
        else if (s.equals("MenuScreen")) MenuScreen.staticSuperCleaningRoutine();
        else if (s.equals("Packet")) Packet.staticSuperCleaningRoutine();
        else if (s.equals("PacketQueue")) PacketQueue.staticSuperCleaningRoutine();
        else if (s.equals("Preferences")) Preferences.staticSuperCleaningRoutine();
        else if (s.equals("ResourceLoader")) ResourceLoader.staticSuperCleaningRoutine();
        else if (s.equals("Session")) Session.staticSuperCleaningRoutine();
        else if (s.equals("Strings")) Strings.staticSuperCleaningRoutine();
        else if (s.equals("bjm")) SocketConnectTask.staticSuperCleaningRoutine();
        else if (s.equals("blg")) LoginAction.staticSuperCleaningRoutine();
        else if (s.equals("bqe")) StringPair.staticSuperCleaningRoutine();
        else if (s.equals("main.Backdrop")) Backdrop.staticSuperCleaningRoutine();
        else if (s.equals("main.GameCanvas")) GameCanvas.staticSuperCleaningRoutine();
        else if (s.equals("main.Player")) Player.staticSuperCleaningRoutine();
        else if (s.equals("qu")) SocketConnectTask2.staticSuperCleaningRoutine();
        else if (s.equals("tv")) IdleDisconnector.staticSuperCleaningRoutine();
        else if (s.equals("uz")) TimeGreeting.staticSuperCleaningRoutine();
        else if (s.equals("vd")) IntStringPair.staticSuperCleaningRoutine();
        else if (s.equals("vg")) PacketReader.staticSuperCleaningRoutine();
        else if (s.equals("vs")) vs.staticSuperCleaningRoutine();
        else if (s.equals("xm")) KeyValue.staticSuperCleaningRoutine();
    }
}

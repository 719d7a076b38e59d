package calrarel;

import main.Backdrop;
import main.GameCanvas;
import main.GameMidlet;
import main.Player;

import unnamed.BaseAction;
import unnamed.BaseScreen;
import unnamed.BitmapFont;
import unnamed.Bounds;
import unnamed.Bounds2;
import unnamed.BytePollTask12;
import unnamed.BytePollTask13;
import unnamed.BytePollTask2;
import unnamed.BytePollTask3;
import unnamed.BytePollTask4;
import unnamed.BytePollTask5;
import unnamed.BytePollTask6;
import unnamed.BytePollTask7;
import unnamed.ByteTicker12;
import unnamed.ByteTicker13;
import unnamed.ByteTicker2;
import unnamed.ByteTicker3;
import unnamed.ByteTicker4;
import unnamed.ByteTicker5;
import unnamed.ByteTicker6;
import unnamed.ByteTicker7;
import unnamed.ByteTickerEight;
import unnamed.ByteTickerEleven;
import unnamed.ByteTickerNine;
import unnamed.ByteTickerTen;
import unnamed.EmptyView;
import unnamed.GameFlags;
import unnamed.GameManager;
import unnamed.GameScreen;
import unnamed.GameStrings2;
import unnamed.IdleDisconnector;
import unnamed.ImageSprite;
import unnamed.InputPanel;
import unnamed.IntStringPair;
import unnamed.ItemDescriptor;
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
import unnamed.PollTask10;
import unnamed.PollTask11;
import unnamed.PollTask12;
import unnamed.PollTask9;
import unnamed.Preferences;
import unnamed.ProfileEntry;
import unnamed.RecordEntry;
import unnamed.Rect;
import unnamed.Rect2;
import unnamed.ResourceLoader;
import unnamed.SaveManager;
import unnamed.Session;
import unnamed.ShopLabels;
import unnamed.SlowPollTask7;
import unnamed.SocketConnectTask;
import unnamed.SocketConnectTask2;
import unnamed.SparkGroup;
import unnamed.SplashScreen2;
import unnamed.SplashScreen4;
import unnamed.SpriteFrame2;
import unnamed.StatBlock;
import unnamed.StringPair;
import unnamed.StringTools;
import unnamed.Strings;
import unnamed.Swarm;
import unnamed.TimeGreeting;
import unnamed.ToggleElevenMenu;
import unnamed.ToggleMenu1;
import unnamed.ToggleMenu2;
import unnamed.ToggleMenu3;
import unnamed.ToggleMenu4;
import unnamed.ToggleMenu5;
import unnamed.ToggleMenu6;
import unnamed.ToggleMenuAction1;
import unnamed.ToggleMenuAction10;
import unnamed.ToggleMenuAction11;
import unnamed.ToggleMenuAction12;
import unnamed.ToggleMenuAction13;
import unnamed.ToggleMenuAction2;
import unnamed.ToggleMenuAction3;
import unnamed.ToggleMenuAction4;
import unnamed.ToggleMenuAction5;
import unnamed.ToggleMenuAction6;
import unnamed.ToggleMenuAction7;
import unnamed.ToggleMenuAction9;
import unnamed.ToggleNineMenu;
import unnamed.ToggleTenMenu;
import unnamed.UiStrings;
import unnamed.UiStrings2;
import unnamed.bgb;
import unnamed.bsy;
import unnamed.bsz;
import unnamed.bta;
import unnamed.btb;
import unnamed.btc;
import unnamed.btd;
import unnamed.btf;
import unnamed.btg;
import unnamed.bth;
import unnamed.btj;
import unnamed.btk;
import unnamed.btl;
import unnamed.btm;
import unnamed.btn;
import unnamed.bto;
import unnamed.btp;
import unnamed.btq;
import unnamed.btr;
import unnamed.bts;
import unnamed.btt;
import unnamed.btu;
import unnamed.btw;
import unnamed.btx;
import unnamed.bty;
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
        else if (s.equals("ua")) ItemDescriptor.staticClinitSuperClone();
        else if (s.equals("ub")) NameEntry.staticClinitSuperClone();
        else if (s.equals("ud")) Rect2.staticClinitSuperClone();
        else if (s.equals("vf")) PlayerData.staticClinitSuperClone();
        else if (s.equals("vk")) GameScreen.staticClinitSuperClone();
        else if (s.equals("wv")) Swarm.staticClinitSuperClone();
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
        else if (s.equals("bpn")) SparkGroup.staticClinitSuperClone();
        else if (s.equals("bpp")) SplashScreen2.staticClinitSuperClone();
        else if (s.equals("bpx")) ImageSprite.staticClinitSuperClone();
        else if (s.equals("bur")) UiStrings2.staticClinitSuperClone();
        else if (s.equals("bvm")) ItemRecord.staticClinitSuperClone();
        else if (s.equals("byt")) ShopLabels.staticClinitSuperClone();
        else if (s.equals("BaseScreen")) BaseScreen.staticClinitSuperClone();
        else if (s.equals("BitmapFont")) BitmapFont.staticClinitSuperClone();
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
        else if (s.equals("SaveManager")) SaveManager.staticClinitSuperClone();
        else if (s.equals("Session")) Session.staticClinitSuperClone();
        else if (s.equals("StringTools")) StringTools.staticClinitSuperClone();
        else if (s.equals("Strings")) Strings.staticClinitSuperClone();
        else if (s.equals("bau")) PollTask10.staticClinitSuperClone();
        else if (s.equals("bav")) ToggleMenuAction1.staticClinitSuperClone();
        else if (s.equals("baw")) PollTask9.staticClinitSuperClone();
        else if (s.equals("bax")) ToggleMenuAction2.staticClinitSuperClone();
        else if (s.equals("bay")) SlowPollTask7.staticClinitSuperClone();
        else if (s.equals("baz")) ToggleMenuAction3.staticClinitSuperClone();
        else if (s.equals("bba")) PollTask11.staticClinitSuperClone();
        else if (s.equals("bbb")) ToggleMenuAction4.staticClinitSuperClone();
        else if (s.equals("bbc")) PollTask12.staticClinitSuperClone();
        else if (s.equals("bbe")) ToggleMenuAction5.staticClinitSuperClone();
        else if (s.equals("bbf")) ToggleMenuAction6.staticClinitSuperClone();
        else if (s.equals("bbg")) ToggleMenuAction7.staticClinitSuperClone();
        else if (s.equals("bbh")) BytePollTask7.staticClinitSuperClone();
        else if (s.equals("bbj")) BytePollTask12.staticClinitSuperClone();
        else if (s.equals("bbk")) ToggleMenuAction9.staticClinitSuperClone();
        else if (s.equals("bbl")) BytePollTask3.staticClinitSuperClone();
        else if (s.equals("bbm")) BytePollTask13.staticClinitSuperClone();
        else if (s.equals("bbn")) ToggleMenuAction10.staticClinitSuperClone();
        else if (s.equals("bbo")) BytePollTask2.staticClinitSuperClone();
        else if (s.equals("bbp")) ToggleMenuAction11.staticClinitSuperClone();
        else if (s.equals("bbq")) BytePollTask4.staticClinitSuperClone();
        else if (s.equals("bbr")) ToggleMenuAction12.staticClinitSuperClone();
        else if (s.equals("bbs")) BytePollTask5.staticClinitSuperClone();
        else if (s.equals("bbt")) ToggleMenuAction13.staticClinitSuperClone();
        else if (s.equals("bbu")) BytePollTask6.staticClinitSuperClone();
        else if (s.equals("bjm")) SocketConnectTask.staticClinitSuperClone();
        else if (s.equals("blg")) LoginAction.staticClinitSuperClone();
        else if (s.equals("bqe")) StringPair.staticClinitSuperClone();
        else if (s.equals("brt")) ByteTickerEight.staticClinitSuperClone();
        else if (s.equals("bru")) ToggleNineMenu.staticClinitSuperClone();
        else if (s.equals("brv")) ByteTickerNine.staticClinitSuperClone();
        else if (s.equals("brw")) ToggleTenMenu.staticClinitSuperClone();
        else if (s.equals("brx")) ByteTickerTen.staticClinitSuperClone();
        else if (s.equals("bry")) ToggleElevenMenu.staticClinitSuperClone();
        else if (s.equals("brz")) ByteTickerEleven.staticClinitSuperClone();
        else if (s.equals("bsy")) bsy.staticClinitSuperClone();
        else if (s.equals("bsz")) bsz.staticClinitSuperClone();
        else if (s.equals("bta")) bta.staticClinitSuperClone();
        else if (s.equals("btb")) btb.staticClinitSuperClone();
        else if (s.equals("btc")) btc.staticClinitSuperClone();
        else if (s.equals("btd")) btd.staticClinitSuperClone();
        else if (s.equals("btf")) btf.staticClinitSuperClone();
        else if (s.equals("btg")) btg.staticClinitSuperClone();
        else if (s.equals("bth")) bth.staticClinitSuperClone();
        else if (s.equals("btj")) btj.staticClinitSuperClone();
        else if (s.equals("btk")) btk.staticClinitSuperClone();
        else if (s.equals("btl")) btl.staticClinitSuperClone();
        else if (s.equals("btm")) btm.staticClinitSuperClone();
        else if (s.equals("btn")) btn.staticClinitSuperClone();
        else if (s.equals("bto")) bto.staticClinitSuperClone();
        else if (s.equals("btp")) btp.staticClinitSuperClone();
        else if (s.equals("btq")) btq.staticClinitSuperClone();
        else if (s.equals("btr")) btr.staticClinitSuperClone();
        else if (s.equals("bts")) bts.staticClinitSuperClone();
        else if (s.equals("btt")) btt.staticClinitSuperClone();
        else if (s.equals("btu")) btu.staticClinitSuperClone();
        else if (s.equals("btw")) btw.staticClinitSuperClone();
        else if (s.equals("btx")) btx.staticClinitSuperClone();
        else if (s.equals("bty")) bty.staticClinitSuperClone();
        else if (s.equals("btz")) ByteTicker7.staticClinitSuperClone();
        else if (s.equals("bua")) ToggleMenu1.staticClinitSuperClone();
        else if (s.equals("bub")) ByteTicker12.staticClinitSuperClone();
        else if (s.equals("buc")) ToggleMenu2.staticClinitSuperClone();
        else if (s.equals("bud")) ByteTicker3.staticClinitSuperClone();
        else if (s.equals("bue")) ByteTicker13.staticClinitSuperClone();
        else if (s.equals("buf")) ToggleMenu3.staticClinitSuperClone();
        else if (s.equals("bug")) ByteTicker2.staticClinitSuperClone();
        else if (s.equals("buh")) ToggleMenu4.staticClinitSuperClone();
        else if (s.equals("bui")) ByteTicker4.staticClinitSuperClone();
        else if (s.equals("buj")) ToggleMenu5.staticClinitSuperClone();
        else if (s.equals("buk")) ByteTicker5.staticClinitSuperClone();
        else if (s.equals("bul")) ToggleMenu6.staticClinitSuperClone();
        else if (s.equals("bum")) ByteTicker6.staticClinitSuperClone();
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
        else if (s.equals("ua")) ItemDescriptor.staticSuperCleaningRoutine();
        else if (s.equals("ub")) NameEntry.staticSuperCleaningRoutine();
        else if (s.equals("ud")) Rect2.staticSuperCleaningRoutine();
        else if (s.equals("vf")) PlayerData.staticSuperCleaningRoutine();
        else if (s.equals("vk")) GameScreen.staticSuperCleaningRoutine();
        else if (s.equals("wv")) Swarm.staticSuperCleaningRoutine();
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
        else if (s.equals("bpn")) SparkGroup.staticSuperCleaningRoutine();
        else if (s.equals("bpp")) SplashScreen2.staticSuperCleaningRoutine();
        else if (s.equals("bpx")) ImageSprite.staticSuperCleaningRoutine();
        else if (s.equals("bur")) UiStrings2.staticSuperCleaningRoutine();
        else if (s.equals("bvm")) ItemRecord.staticSuperCleaningRoutine();
        else if (s.equals("byt")) ShopLabels.staticSuperCleaningRoutine();
        else if (s.equals("BaseScreen")) BaseScreen.staticSuperCleaningRoutine();
        else if (s.equals("BitmapFont")) BitmapFont.staticSuperCleaningRoutine();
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
        else if (s.equals("SaveManager")) SaveManager.staticSuperCleaningRoutine();
        else if (s.equals("Session")) Session.staticSuperCleaningRoutine();
        else if (s.equals("StringTools")) StringTools.staticSuperCleaningRoutine();
        else if (s.equals("Strings")) Strings.staticSuperCleaningRoutine();
        else if (s.equals("bau")) PollTask10.staticSuperCleaningRoutine();
        else if (s.equals("bav")) ToggleMenuAction1.staticSuperCleaningRoutine();
        else if (s.equals("baw")) PollTask9.staticSuperCleaningRoutine();
        else if (s.equals("bax")) ToggleMenuAction2.staticSuperCleaningRoutine();
        else if (s.equals("bay")) SlowPollTask7.staticSuperCleaningRoutine();
        else if (s.equals("baz")) ToggleMenuAction3.staticSuperCleaningRoutine();
        else if (s.equals("bba")) PollTask11.staticSuperCleaningRoutine();
        else if (s.equals("bbb")) ToggleMenuAction4.staticSuperCleaningRoutine();
        else if (s.equals("bbc")) PollTask12.staticSuperCleaningRoutine();
        else if (s.equals("bbe")) ToggleMenuAction5.staticSuperCleaningRoutine();
        else if (s.equals("bbf")) ToggleMenuAction6.staticSuperCleaningRoutine();
        else if (s.equals("bbg")) ToggleMenuAction7.staticSuperCleaningRoutine();
        else if (s.equals("bbh")) BytePollTask7.staticSuperCleaningRoutine();
        else if (s.equals("bbj")) BytePollTask12.staticSuperCleaningRoutine();
        else if (s.equals("bbk")) ToggleMenuAction9.staticSuperCleaningRoutine();
        else if (s.equals("bbl")) BytePollTask3.staticSuperCleaningRoutine();
        else if (s.equals("bbm")) BytePollTask13.staticSuperCleaningRoutine();
        else if (s.equals("bbn")) ToggleMenuAction10.staticSuperCleaningRoutine();
        else if (s.equals("bbo")) BytePollTask2.staticSuperCleaningRoutine();
        else if (s.equals("bbp")) ToggleMenuAction11.staticSuperCleaningRoutine();
        else if (s.equals("bbq")) BytePollTask4.staticSuperCleaningRoutine();
        else if (s.equals("bbr")) ToggleMenuAction12.staticSuperCleaningRoutine();
        else if (s.equals("bbs")) BytePollTask5.staticSuperCleaningRoutine();
        else if (s.equals("bbt")) ToggleMenuAction13.staticSuperCleaningRoutine();
        else if (s.equals("bbu")) BytePollTask6.staticSuperCleaningRoutine();
        else if (s.equals("bjm")) SocketConnectTask.staticSuperCleaningRoutine();
        else if (s.equals("blg")) LoginAction.staticSuperCleaningRoutine();
        else if (s.equals("bqe")) StringPair.staticSuperCleaningRoutine();
        else if (s.equals("brt")) ByteTickerEight.staticSuperCleaningRoutine();
        else if (s.equals("bru")) ToggleNineMenu.staticSuperCleaningRoutine();
        else if (s.equals("brv")) ByteTickerNine.staticSuperCleaningRoutine();
        else if (s.equals("brw")) ToggleTenMenu.staticSuperCleaningRoutine();
        else if (s.equals("brx")) ByteTickerTen.staticSuperCleaningRoutine();
        else if (s.equals("bry")) ToggleElevenMenu.staticSuperCleaningRoutine();
        else if (s.equals("brz")) ByteTickerEleven.staticSuperCleaningRoutine();
        else if (s.equals("bsy")) bsy.staticSuperCleaningRoutine();
        else if (s.equals("bsz")) bsz.staticSuperCleaningRoutine();
        else if (s.equals("bta")) bta.staticSuperCleaningRoutine();
        else if (s.equals("btb")) btb.staticSuperCleaningRoutine();
        else if (s.equals("btc")) btc.staticSuperCleaningRoutine();
        else if (s.equals("btd")) btd.staticSuperCleaningRoutine();
        else if (s.equals("btf")) btf.staticSuperCleaningRoutine();
        else if (s.equals("btg")) btg.staticSuperCleaningRoutine();
        else if (s.equals("bth")) bth.staticSuperCleaningRoutine();
        else if (s.equals("btj")) btj.staticSuperCleaningRoutine();
        else if (s.equals("btk")) btk.staticSuperCleaningRoutine();
        else if (s.equals("btl")) btl.staticSuperCleaningRoutine();
        else if (s.equals("btm")) btm.staticSuperCleaningRoutine();
        else if (s.equals("btn")) btn.staticSuperCleaningRoutine();
        else if (s.equals("bto")) bto.staticSuperCleaningRoutine();
        else if (s.equals("btp")) btp.staticSuperCleaningRoutine();
        else if (s.equals("btq")) btq.staticSuperCleaningRoutine();
        else if (s.equals("btr")) btr.staticSuperCleaningRoutine();
        else if (s.equals("bts")) bts.staticSuperCleaningRoutine();
        else if (s.equals("btt")) btt.staticSuperCleaningRoutine();
        else if (s.equals("btu")) btu.staticSuperCleaningRoutine();
        else if (s.equals("btw")) btw.staticSuperCleaningRoutine();
        else if (s.equals("btx")) btx.staticSuperCleaningRoutine();
        else if (s.equals("bty")) bty.staticSuperCleaningRoutine();
        else if (s.equals("btz")) ByteTicker7.staticSuperCleaningRoutine();
        else if (s.equals("bua")) ToggleMenu1.staticSuperCleaningRoutine();
        else if (s.equals("bub")) ByteTicker12.staticSuperCleaningRoutine();
        else if (s.equals("buc")) ToggleMenu2.staticSuperCleaningRoutine();
        else if (s.equals("bud")) ByteTicker3.staticSuperCleaningRoutine();
        else if (s.equals("bue")) ByteTicker13.staticSuperCleaningRoutine();
        else if (s.equals("buf")) ToggleMenu3.staticSuperCleaningRoutine();
        else if (s.equals("bug")) ByteTicker2.staticSuperCleaningRoutine();
        else if (s.equals("buh")) ToggleMenu4.staticSuperCleaningRoutine();
        else if (s.equals("bui")) ByteTicker4.staticSuperCleaningRoutine();
        else if (s.equals("buj")) ToggleMenu5.staticSuperCleaningRoutine();
        else if (s.equals("buk")) ByteTicker5.staticSuperCleaningRoutine();
        else if (s.equals("bul")) ToggleMenu6.staticSuperCleaningRoutine();
        else if (s.equals("bum")) ByteTicker6.staticSuperCleaningRoutine();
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

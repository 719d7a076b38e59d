/*
 * A single shared wheel-spin screen drawn over a parent screen. Command 0 arms it, and holding the
 * middle key (or touching) raises pointerAngle from 90 toward 270. A click, or the pointer
 * reaching SequenceRunner.speed, sends a spin request with lockedAngle - 90. The local player's
 * onResult stores the rewards and starts a decelerating spin in tick; when it stops, up to three
 * rewards are placed and revealed half a second apart. Command 2 returns to the parent and applies
 * the rewards, while other players' results float over their map characters.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class WheelScreen extends BaseScreen
{
    /**
     * Created lazily by getInstance and dropped by staticSuperCleaningRoutine, so the next use
     * reloads every image.
     */
    private static WheelScreen instance;
    private Image sectorImage;
    private Image hubImage;
    private Image sectorBackImage;
    private Image dimImage;
    /**
     * Set by command 0 and cleared when the reveal starts; only while it is set can holding the
     * key raise the pointer or send a spin.
     */
    private boolean spinning = false;
    private BaseScreen parentScreen;
    private short resultCode;
    /**
     * The middle command goes from idleState to spinState in onResult, to doneState in tick once
     * all three reveal flags are set, and back to idleState on command 2.
     */
    private MenuItem2 idleState;
    private MenuItem2 spinState;
    private MenuItem2 doneState;
    private Vector rewards = new Vector();
    /**
     * Measured in tenths of a second (milliseconds / 100), like every elapsed-time check against
     * it.
     */
    private long revealStart = 0L;
    private boolean revealing;
    /**
     * One flag per reward slot; reward i shows once more than (i + 1) * 5 tenths have passed, so
     * at about 0.6 s, 1.1 s and 1.6 s.
     */
    private boolean[] revealed;
    private Vector particles;
    private SpriteSheet3 particleSystem;
    // wheel rotation in twentieths of a degree
    private int angleOffset;
    /**
     * Twentieths of a degree taken off angleOffset each tick; it drops by one per tick while at
     * least 10, so 160 falls to 9 in 151 ticks.
     */
    private int spinTicks;
    /**
     * Set by onResult and consumed by tick once spinTicks reaches 0; while set, update sends no
     * new spin request.
     */
    private boolean resultPending;
    /**
     * Degrees, moved in steps of 3 between the rest position 90 and 270.
     */
    private int pointerAngle;
    /**
     * The pointer angle when the spin was sent; lockedAngle - 90 is both the value sent to the
     * server and the extra spin ticks in onResult.
     */
    private int lockedAngle;
    private int radius;
    private Point2 center;
    private int sectorCount;
    private int sectorSize;

    static
    {
        CalraRel.classLoaded("vr");
    }

    public static WheelScreen getInstance()
    {
        if (instance == null)
        {
            instance = new WheelScreen();
        }

        return instance;
    }

    public final void open(BaseScreen parentScreen, short resultCode)
    {
        this.parentScreen = parentScreen;
        this.resultCode = resultCode;
        // Clears a key still held from before opening, so it does not push the pointer up at once.
        main.GameCanvas.held[5] = false;
        super.onEnter();
    }

    public final void onCommand(int action, int arg)
    {
        switch (action)
        {
            // Command 1, built into spinState, does nothing, so the middle key has no effect
            // during the spin.
            case 1:
            default:
                break;
            // Rewards are added to the local player only here, on done, after the reveal flags and
            // particles are reset for the next spin.
            case 2:
                parentScreen.onEnter();
                this.revealing = false;
                super.middleCommand = this.idleState;

                for (int i = 0; i < 3; ++i)
                {
                    this.revealed[i] = false;
                }

                this.particles.removeAllElements();
                showRewards(this.rewards, main.GameCanvas.player, 0);
                break;
            case 0:
                this.spinning = true;
        }
    }

    public WheelScreen()
    {
        ResourceArchive.open(GameStrings2.wheelArchive);
        this.sectorImage = ResourceArchive.loadImage("c");
        this.hubImage = ResourceArchive.loadImage("sq");
        this.dimImage = ResourceArchive.loadImage("q");
        // Particle frames are 11 pixels square at base scale.
        this.particleSystem = SpriteSheet3.load("st", 11 * BaseScreen.scale, 11 * BaseScreen.scale);
        this.sectorBackImage = ResourceArchive.loadImage("cb");
        ResourceArchive.release();

        // Adjust wheel radius based on screen width
        if (main.GameCanvas.screenWidth < 200)
        {
            this.radius = 80;
        }
        else
        {
            this.radius = 90;
        }

        this.center = new Point2(main.GameCanvas.centerX, main.GameCanvas.centerY);
        this.sectorSize = 30;
        // 30-degree sectors give 12 sectors round the wheel.
        this.sectorCount = 360 / this.sectorSize;

        this.idleState = new MenuItem2(GameStrings2.confirmLabel, 0);
        this.spinState = new MenuItem2(GameStrings2.spinLabel, 1);
        this.doneState = new MenuItem2(GameStrings2.doneLabel, 2);
        super.middleCommand = this.idleState;

        this.pointerAngle = 90;
        this.revealed = new boolean[3];
        this.particles = new Vector();
    }

    /**
     * Kind 1 spawns a catalog icon cropped at the current scale, while kinds 2 to 4 add to the
     * character and float a text, each adding 20 to the delay. Gold and xp then texts starting at
     * delay 0 float at 20 and 40. The text is reset for each reward, so kind 1 and unknown kinds
     * float no text.
     */
    private static void showRewards(Vector rewards, MapCharacter status, int delay)
    {
        String text = "";

        for (int i = 0; i < rewards.size(); ++i)
        {
            Reward reward = (Reward)rewards.elementAt(i);
            text = "";
            ImageRegion region;
            switch (reward.kind)
            {
                case 1:
                    BaseSprite sprite = Catalog.get(reward.spriteId);
                    region = Catalog.regions[sprite.regionId];
                    Image icon = Preferences.cropImage(
                        region.srcX * BaseScreen.scale,
                        region.srcY * BaseScreen.scale,
                        region.width * BaseScreen.scale,
                        region.height * BaseScreen.scale,
                        Catalog.getSheet(region.sheetIndex).image);
                    main.GameCanvas.spawnIcon(0, status.x, status.y - 50, icon, delay);
                    break;
                case 2:
                    text = "+" + reward.amount + GameStrings2.coinsLabel;
                    status.setGold(status.values[0] + reward.amount);
                    delay += 20;
                    break;
                case 3:
                    text = "+" + reward.xp + " xp";
                    status.setXp(status.xp + reward.xp);
                    delay += 20;
                    break;
                case 4:
                    text = "+" + reward.gems + GameStrings2.gemsLabel;
                    // Gems are added straight to values[2], while gold (values[0]) and xp go
                    // through their setters.
                    status.values[2] += reward.gems;
                    delay += 20;
            }

            if (!text.equals(""))
            {
                main.GameCanvas.spawnText(text, status.x, status.y - 50, 1, delay);
            }
        }
    }

    public final void tick()
    {
        // The parent keeps ticking, so the world under the wheel goes on.
        this.parentScreen.tick();
        if (this.spinTicks > 0)
        {
            // Wraps within 0..7199 (360 * 20); an offset of 50 minus 100 gives -50, then 7150.
            this.angleOffset -= this.spinTicks;
            if (this.angleOffset < 0)
            {
                this.angleOffset += 7200;
            }

            // slow spins stop once a sector boundary is reached
            if (this.spinTicks < 10)
            {
                // This tests whether the whole-degree angle is a multiple of 30, so the wheel
                // stops with sectors aligned. With fewer than 20 units per tick each degree value
                // is reached, so the stop is always hit.
                if (this.angleOffset / 20 % 30 == 0)
                {
                    this.spinTicks = 0;
                }
            }
            else
            {
                --this.spinTicks;
            }

            int angle;
            // Every eighth frame a burst of sparks appears on the rim at a random sector.
            if (main.GameCanvas.frameCount % 8 == 4)
            {
                int sector = Preferences.random(this.sectorCount);
                // baseAngle is at most 359 and sector * 30 at most 330, so one subtraction of 360
                // is enough.
                angle = this.angleOffset / 20 + sector * this.sectorSize;
                if (angle > 360)
                {
                    angle -= 360;
                }

                int index = Preferences.angleIndex(angle);
                // The >>10 drops the sine and cosine table's scale. With dy negated, angle 0
                // points up, 90 right and 180 down.
                int dx = this.radius * Preferences.sin(index) >> 10;
                int dy = -(this.radius * Preferences.cos(index)) >> 10;
                this.spawnParticles(this.center.x + dx, this.center.y + dy);
            }
        }
        else if (this.resultPending)
        {
            this.resultPending = false;
            this.revealing = true;
            this.spinning = false;
            // Reaching this point also clears spinning, so update skips input until command 2
            // clears revealing.
            this.revealStart = System.currentTimeMillis() / 100L;

            for (int i = 0; i < this.rewards.size(); ++i)
            {
                Reward reward = (Reward)this.rewards.elementAt(i);
                int slotAngle;
                // The slots at 150, 180 and 210 degrees sit below the centre. Any reward past the
                // second also takes 210.
                if (i == 0)
                {
                    slotAngle = 150;
                }
                else if (i == 1)
                {
                    slotAngle = 180;
                }
                else
                {
                    slotAngle = 210;
                }

                int index = Preferences.angleIndex(slotAngle);
                int dx = this.radius * Preferences.sin(index) >> 10;
                int dy = -(this.radius * Preferences.cos(index)) >> 10;
                reward.x = this.center.x + dx;
                reward.y = this.center.y + dy;
            }
        }

        if (super.middleCommand == this.spinState)
        {
            int revealedCount = 0;

            for (int i = 0; i < this.revealed.length; ++i)
            {
                if (this.revealed[i])
                {
                    ++revealedCount;
                }
            }

            // Done appears only when all three flags are set.
            if (revealedCount == 3)
            {
                super.middleCommand = this.doneState;
            }
        }

        int i;
        for (i = 0; i < this.particles.size(); ++i)
        {
            DelegatingSprite particle = (DelegatingSprite)this.particles.elementAt(i);
            particle.posX += particle.velocityX;
            if (particle.velocityX > 1 || particle.velocityX < -1)
            {
                // velocityX / abs(velocityX) is its sign, so a speed of 5 shrinks toward 1 by one
                // each tick, while velocityY gains one each tick as a fall.
                particle.velocityX -= particle.velocityX / Preferences.abs(particle.velocityX);
            }

            particle.posY += particle.velocityY;
            ++particle.velocityY;
            ++particle.age;
            // Sparks live 21 ticks, which paintParticles turns into frames 0 to 4.
            if (particle.age > 20)
            {
                this.particles.removeElement(particle);
            }
        }

        if (this.revealing)
        {
            for (i = 0; i < this.rewards.size() && i < this.revealed.length; ++i)
            {
                if (!this.revealed[i] && System.currentTimeMillis() / 100L - this.revealStart > (i + 1) * 5)
                {
                    this.revealed[i] = true;
                    Reward reward = (Reward)this.rewards.elementAt(i);
                    this.spawnParticles(reward.x, reward.y);
                }
            }
        }
    }

    private void spawnParticles(int x, int y)
    {
        for (int i = 0; i < 10; ++i)
        {
            // Even-numbered sparks go left and odd ones right, with the horizontal speed picked at
            // random, and every spark starts moving upward.
            int direction = 1;
            if (i % 2 == 0)
            {
                direction = -1;
            }

            DelegatingSprite particle;
            (particle = new DelegatingSprite(x, y)).age = 0;
            particle.velocityX = direction * (Preferences.random(80) / 10);
            particle.velocityY = -Preferences.random(70) / 10;
            this.particles.addElement(particle);
        }
    }

    public final void update()
    {
        if (!this.revealing)
        {
            // Touch press and release stand in for holding and clicking the middle key, index 5.
            if (main.GameCanvas.touchMode)
            {
                if (main.GameCanvas.pointerPressed)
                {
                    main.GameCanvas.held[5] = true;
                }

                if (main.GameCanvas.pointerReleased)
                {
                    main.GameCanvas.clicked[5] = true;
                }
            }

            // Without a held key, or when not armed, the pointer sinks back 3 degrees per update
            // toward 90.
            if (main.GameCanvas.held[5] && !this.resultPending && this.spinning)
            {
                if (this.pointerAngle < 270)
                {
                    this.pointerAngle += 3;
                }
            }
            else if (this.pointerAngle > 90)
            {
                this.pointerAngle -= 3;
            }

            // A pointer at rest sends nothing, and the click is cleared in either case. A pointer
            // at 150 sends spin(resultCode, 60).
            if (main.GameCanvas.clicked[5] || this.pointerAngle >= SequenceRunner.speed)
            {
                if (this.pointerAngle > 90)
                {
                    if (!this.resultPending && this.spinning)
                    {
                        this.lockedAngle = this.pointerAngle;
                        GameManager.getInstance().spin(this.resultCode, this.lockedAngle - 90);
                        main.GameCanvas.stopSpin();
                    }
                }

                main.GameCanvas.clicked[5] = false;
            }
        }

        super.update();
    }

    public final void onResult(int playerId, int delay, Vector rewards)
    {
        // A result for another player shows only if their map character is found, 120 ticks after
        // the given delay.
        if (playerId != main.GameCanvas.player.id)
        {
            MapCharacter status;
            if ((status = MapState.findStatusView(playerId)) != null)
            {
                showRewards(rewards, status, delay + 100 + 20);
                return;
            }
        }
        else
        {
            super.middleCommand = this.spinState;
            int extraTicks = this.lockedAngle - 90;
            this.rewards = rewards;
            // A pointer locked at 180 gives 90 extra ticks, so spinTicks is 190 and a harder pull
            // spins longer.
            this.spinTicks = 100 + extraTicks;
            this.resultPending = true;
            main.GameCanvas.startSpin();
        }

    }

    public final void paint(Graphics g)
    {
        this.parentScreen.paintBackground(g);
        main.GameCanvas.paintOverlay(g);

        int baseAngle = this.angleOffset / 20;
        for (int sector = 0; sector < this.sectorCount; ++sector)
        {
            int angle = baseAngle + sector * this.sectorSize;
            if (angle > 360)
            {
                angle -= 360;
            }

            // Only sectors between 82 and 278 degrees are drawn, the right, bottom and left of the
            // wheel.
            if (angle >= 82 && angle <= 278)
            {
                int index = Preferences.angleIndex(angle);
                int dx = this.radius * Preferences.sin(index) >> 10;
                int dy = -(this.radius * Preferences.cos(index)) >> 10;
                g.drawImage(this.sectorBackImage, this.center.x + dx, this.center.y + dy, Graphics.HCENTER | Graphics.VCENTER);
            }
        }

        // During the reveal, shown counts the band sectors (150 to 210) left undimmed so far. It
        // picks the half-second window that the next band sector is tested against.
        int shown;
        if (this.revealing)
        {

            for (int i = 0; i < this.rewards.size(); ++i)
            {
                if (System.currentTimeMillis() / 100L - this.revealStart > (i + 1) * 5)
                {
                    Reward reward;
                    switch ((reward = (Reward)this.rewards.elementAt(i)).kind)
                    {
                        case 1:
                            BaseSprite sprite = Catalog.get(reward.spriteId);
                            sprite.drawSelf(g, reward.x, reward.y, 3);
                            main.GameCanvas.hud.drawString(g, reward.label, reward.x - 17, reward.y - 7, 1);
                            break;
                        case 2:
                            main.GameCanvas.hud.drawString(g, GameStrings2.coinsLabel, reward.x, reward.y - BaseScreen.fontHeight / 2, 2);
                            main.GameCanvas.hud.drawString(g, String.valueOf(reward.amount), reward.x - 17, reward.y - 8, 1);
                            break;
                        case 3:
                            main.GameCanvas.hud.drawString(g, "xp", reward.x, reward.y - BaseScreen.fontHeight / 2, 2);
                            main.GameCanvas.hud.drawString(g, String.valueOf(reward.xp), reward.x - 17, reward.y - 8, 1);
                            break;
                        case 4:
                            main.GameCanvas.hud.drawString(g, GameStrings2.gemsLabel, reward.x, reward.y - BaseScreen.fontHeight / 2, 2);
                            main.GameCanvas.hud.drawString(g, String.valueOf(reward.gems), reward.x - 17, reward.y - 8, 1);
                    }
                }
            }
        }

        shown = 0;

        for (int sector = 0; sector < this.sectorCount; ++sector)
        {
            int angle = baseAngle + sector * this.sectorSize;
            if (angle > 360)
            {
                angle -= 360;
            }

            if (angle >= 82 && angle <= 278)
            {
                int index = Preferences.angleIndex(angle);
                int dx = this.radius * Preferences.sin(index) >> 10;
                int dy = -(this.radius * Preferences.cos(index)) >> 10;
                long elapsed = System.currentTimeMillis() / 100L - this.revealStart;
                // sectors in the reward area stay undimmed only while their reward pops up
                if (!this.revealing || angle < 150 || angle > 210 || elapsed <= (shown + 1) * 5 && elapsed > (shown + 1) * 5 - 5)
                {
                    g.drawImage(this.dimImage, this.center.x + dx, this.center.y + dy, Graphics.HCENTER | Graphics.VCENTER);
                }
                else
                {
                    ++shown;
                }

                g.drawImage(this.sectorImage, this.center.x + dx, this.center.y + dy, Graphics.HCENTER | Graphics.VCENTER);
            }
        }

        // Transform 1 is MIDP's mirror with 180-degree rotation, a vertical flip. The quarter
        // image and its flip, both anchored right of the centre, form the hub's left half.
        g.drawRegion(this.hubImage, 0, 0, 64, 62, 0, this.center.x, this.center.y, Graphics.RIGHT | Graphics.BOTTOM);
        g.drawRegion(this.hubImage, 0, 0, 64, 62, 1, this.center.x, this.center.y, Graphics.RIGHT | Graphics.TOP);
        int tipIndex = Preferences.angleIndex(this.pointerAngle);
        // The pointer tip lies radius / 3 + 2 from the centre (32 pixels at radius 90), and the
        // base corners lie 6 pixels to each side at ±90 degrees.
        int tipX = (this.radius / 3 + 2) * Preferences.sin(tipIndex) >> 10;
        int tipY = -((this.radius / 3 + 2) * Preferences.cos(tipIndex)) >> 10;
        int sideAngle = this.pointerAngle + 90;
        if (sideAngle > 360)
        {
            sideAngle -= 360;
        }

        int leftIndex = Preferences.angleIndex(sideAngle);
        int leftX = 6 * Preferences.sin(leftIndex) >> 10;
        int leftY = -(6 * Preferences.cos(leftIndex)) >> 10;
        sideAngle = this.pointerAngle - 90;
        if (sideAngle < 0)
        {
            sideAngle += 360;
        }

        int rightIndex = Preferences.angleIndex(sideAngle);
        int rightX = 6 * Preferences.sin(rightIndex) >> 10;
        int rightY = -(6 * Preferences.cos(rightIndex)) >> 10;
        // RGB 0xDD0000.
        g.setColor(14483456);
        g.fillTriangle(this.center.x + tipX, this.center.y + tipY, this.center.x + leftX, this.center.y + leftY, this.center.x + rightX, this.center.y + rightY);
        // A 12 by 12 rectangle with arcs of 12 is a circle of diameter 12 over the hub's centre.
        g.fillRoundRect(this.center.x - 6, this.center.y - 6, 12, 12, 12, 12);
        // Sparks keep moving in tick at any time but are drawn only during a spin or a reveal.
        if (this.revealing || this.spinTicks > 0)
        {
            this.paintParticles(g);
        }

        super.paint(g);
    }

    private void paintParticles(Graphics g)
    {
        for (int i = 0; i < this.particles.size(); ++i)
        {
            DelegatingSprite particle = (DelegatingSprite)this.particles.elementAt(i);
            this.particleSystem.drawFrameTransformed(particle.age / 5, particle.posX, particle.posY, 0, 3, g);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("vr");
    }

    public static void staticSuperCleaningRoutine()
    {
        instance = null;
    }
}

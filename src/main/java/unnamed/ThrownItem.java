/*
 * Animates one item in the world as it flies to a spot, drops onto it or rises away, and then
 * rests there. placeAt or setTarget chooses the starting state. update moves it on by one tick.
 * draw paints the item stateTimer pixels above its shadow, so stateTimer is a height and stepSpeed
 * is that height's change per tick. Any other state, 2 included, leaves update idle.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ThrownItem extends WorldObject {
    public int index;
    public byte kind;
    public short typeId;
    /**
     * 0 and 1 fly toward the target, 2 rests, 3 rises and is removed, 4 falls in place.
     */
    private byte state;
    private byte direction;
    private byte stepSpeed;
    private short stateTimer;
    private byte animFrame;
    private byte animStep = 1;
    public int targetX;
    public int targetY;

    static {
        CalraRel.classLoaded("bkv");
    }

    public ThrownItem() {
        priority = 5;
    }

    public ThrownItem(byte kind, short typeId, int index) {
        this.index = index;
        priority = 5;
        this.kind = kind;
        this.typeId = typeId;
        direction = 0;
        BaseSprite def = Catalog.get(this.typeId);
        int key = def.groupIndex;
        spriteId = Catalog.spriteGroups[key].spriteId;
        // A random starting phase for the bob in draw.
        animFrame = (byte) Preferences.random(10);
    }

    @Override
    public final void update() {
        switch (state) {
            case 0:
            case 1:
                // Covers a quarter of the remaining distance each tick: 40 pixels away becomes 30,
                // then 23.
                posX += (short) (targetX - posX >> 2);
                posY += (short) (targetY - posY >> 2);
                // Height arc: from speed 6 the height climbs 6+5+4+3+2+1 = 21 and then falls; the
                // speed stops dropping once it reaches -7.
                if (stepSpeed >= -6) {
                    stateTimer += stepSpeed;
                    stepSpeed--;
                }
                // keep moving until close enough and landed
                if (Preferences.abs(posX - targetX) >= 4 && Preferences.abs(posY - targetY) >= 4 || stateTimer > 1) {
                    break;
                }
                // Reached only when the height is at most 1 and at least one axis is within 4
                // pixels, because && binds before ||.
                posX = targetX;
                posY = targetY;
                stateTimer = 0;
                stepSpeed = 0;
                // A flight started by setTarget to a found plot removes the item on landing, while
                // one from placeAt stays at rest.
                if (state == 1) {
                    MapState.removeObject(this);
                }
                state = 2;
                return;
            case 3:
                // Rises 3 pixels a tick and is removed on the 17th tick, when the height first
                // passes 50.
                stateTimer += 3;
                if (stateTimer > 50) {
                    MapState.removeObject(this);
                    return;
                }
                break;
            case 4:
                // Falls from 100 with speed growing by one a tick: after k ticks the height is 100
                // - k(k-1)/2, first at or below 0 after 15 ticks, and the next tick clamps it and
                // rests.
                if (stateTimer > 0) {
                    stateTimer -= stepSpeed;
                    stepSpeed++;
                    return;
                }
                stateTimer = 0;
                state = 2;
                break;
            default:
                break;
        }
    }

    @Override
    public final void draw(Graphics g) {
        g.drawImage(MapState.shadowImage, posX, posY + 1, Graphics.HCENTER | Graphics.BOTTOM);
        if (kind == 0) {
            // 33 is HCENTER | BOTTOM, the shadow's anchor, so at height 0 the item stands on its
            // shadow.
            Catalog.get(typeId).draw(g, posX, posY + animFrame / 10 - stateTimer, 33);
        } else {
            spriteId = (short) (Catalog.getObjectIcon(typeId).imageId + 10);
            Catalog.draw(g, typeId, posX, posY + animFrame / 10 - stateTimer, 33);
        }
        animFrame += animStep;
        // animFrame swings back and forth, turning once it reaches 10 either way; integer division
        // makes animFrame / 10 nonzero only there, a one-pixel bob.
        if (Preferences.abs(animFrame) >= 10) {
            animStep = (byte) -animStep;
        }
    }

    public final void setTarget(int plotIndex) {
        WorldObject wo;
        // With a plot, flies from here to it and vanishes on landing; without one, rises and
        // vanishes.
        if ((wo = MapState.getPlot(plotIndex)) != null) {
            targetX = wo.posX;
            targetY = wo.posY;
            state = 1;
            stateTimer = 0;
        } else {
            stateTimer = 0;
            state = 3;
        }
        stepSpeed = 6;
    }

    public final void placeAt(int plot, short xPos, short yPos) {
        // -2 rests at once on the given spot; a found plot becomes the launch point of a flight to
        // the spot; a missing plot drops the item onto it from height 100.
        if (plot != -2) {
            WorldObject wo;
            if ((wo = MapState.getPlot(plot)) != null) {
                posX = wo.posX;
                posY = wo.posY;
                state = 0;
                stepSpeed = 6;
                stateTimer = 0;
            } else {
                state = 4;
                posX = xPos;
                posY = yPos;
                stateTimer = 100;
                stepSpeed = 0;
            }
        } else {
            posX = xPos;
            posY = yPos;
            state = 2;
        }
        targetX = xPos;
        targetY = yPos;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkv");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Plays a one-shot animation in the world. update advances frameIndex each tick, and removes the
 * effect from the MapState list for its layer once the index passes the last frame or the catalog
 * has no such animation. draw renders the current frame at posX/posY. On layer 0 it first
 * re-anchors the effect to the object found by anchorId plus the offset, and drops the effect when
 * that object is gone.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import calrarel.CalraRel;

public final class AnimatedEffect extends WorldObject {
    public int anchorId;
    public short animationId;
    public byte layer;
    public short offsetX;
    public short offsetY;
    /**
     * Starts at 0 and is pre-incremented by update, so frame 0 is drawn only if draw runs before
     * the first update.
     */
    private byte frameIndex;
    
    static {
        CalraRel.classLoaded("oz");
    }
    
    public AnimatedEffect() {
        super();
        this.offsetX = 0;
        this.offsetY = 0;
        this.priority = 6;
        this.frameIndex = 0;
    }
    
    public final void update() {
        final SpriteSheet2 animation;
        // For a 4-frame animation the index becomes 1, 2 and 3 on successive updates, and the
        // update that would make it 4 removes the effect instead.
        if ((animation = Catalog.getAnimation(this.animationId)) != null && ++this.frameIndex < animation.frameIds.length) {
            return;
        }
        this.removeFromLayer();
    }
    
    public final void draw(final Graphics graphics) {
        // Nothing is drawn while an overlay sits over the gameplay screen, though update keeps
        // advancing the frame.
        if (GameCanvas.overlayDepth > 0 && GameCanvas.currentScreen == GameplayScreen.getInstance()) {
            return;
        }
        final SpriteSheet2 animation;
        if ((animation = Catalog.getAnimation(this.animationId)) != null) {
            if (this.layer == 0) {
                // Layer 0 effects follow the actor they are attached to.
                final WorldObject actor = MapState.findObject(this.anchorId);
                if (actor == null) {
                    this.removeFromLayer();
                    return;
                }
                this.posX = actor.posX + this.offsetX;
                this.posY = actor.posY + this.offsetY;
            }
            animation.drawFrame(graphics, this.posX, this.posY, this.frameIndex);
        }
    }
    
    /**
     * Only layers 0 to 3 have effect lists; any other layer value leaves the effect in place.
     */
    private void removeFromLayer() {
        switch (this.layer) {
            case 0: {
                MapState.layer0Effects.removeElement(this);
                break;
            }
            case 1: {
                MapState.layer1Effects.removeElement(this);
                break;
            }
            case 2: {
                MapState.layer2Effects.removeElement(this);
                break;
            }
            case 3: {
                MapState.layer3Effects.removeElement(this);
                break;
            }
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("oz");
    }

    public static void staticSuperCleaningRoutine() {
    }
    
}

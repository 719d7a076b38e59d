/*
 * A one-shot effect that plays a Catalog animation once and then takes itself out of one of the
 * four MapState effect lists. Each update call moves to the next frame. Once the frame count
 * reaches the animation's length, or the animation is missing, the sprite removes itself. When
 * layer is 0, draw follows the anchor object's position plus the offset each frame, and the sprite
 * removes itself when the anchor is gone. layer also picks which list, layer0Effects to
 * layer3Effects, holds the sprite.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class AnimatedSprite extends WorldObject {

    public short spriteId;
    public short offsetX;
    public short offsetY = 0;
    public int anchorId;
    public byte layer;
    private byte frame;

    static {
        CalraRel.classLoaded("bhr");
    }

    public AnimatedSprite() {
        this.offsetX = 0;
        this.priority = 6;
        this.frame = 0;
    }

    public final void update() {
        SpriteSheet2 spriteTemplate;
        // With 5 frameIds, the calls that reach frames 1 to 4 return early. The next call makes
        // frame 5, which is not below 5, so the sprite is removed.
        if ((spriteTemplate = Catalog.getAnimation(this.spriteId)) != null && ++this.frame < spriteTemplate.frameIds.length) {
            return;
        }
        this.removeFromLayer();
    }

    public final void draw(final Graphics graphics) {
        // While an overlay covers the gameplay screen, nothing is drawn, but update keeps
        // advancing the frame.
        if (main.GameCanvas.overlayDepth > 0 && main.GameCanvas.currentScreen == GameplayScreen.getInstance()) {
            return;
        }
        final SpriteSheet2 spriteTemplate;
        if ((spriteTemplate = Catalog.getAnimation(this.spriteId)) != null) {
            // Only layer 0 tracks an anchor. Other layers keep whatever posX and posY the creator
            // set.
            if (this.layer == 0) {
                final WorldObject objectInstance;
                if ((objectInstance = MapState.findObject(this.anchorId)) == null) {
                    this.removeFromLayer();
                    return;
                }
                this.posX = objectInstance.posX + this.offsetX;
                this.posY = objectInstance.posY + this.offsetY;
            }
            spriteTemplate.drawFrame(graphics, this.posX, this.posY, this.frame);
        }
    }

    private void removeFromLayer() {
        // A layer outside 0 to 3 matches no case, so no list is changed.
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
        CalraRel.classLoaded("bhr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Map object drawn from an icon record. The record comes from MapState when isItem is set and from
 * the Catalog otherwise. draw culls against the camera window in world pixels, then draws either a
 * whole frame or a scaled region of a sprite sheet; update does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MapObjectSprite extends MapObject {
    public short spriteId;
    public short tileIndex;
    /**
     * Passed straight to drawRegion as its transform.
     */
    public byte transform;
    /** How many times it was used. */
    public int useCount;
    /**
     * Chooses both the icon lookup and the whole-frame drawing path.
     */
    public boolean isItem = false;

    static {
        CalraRel.classLoaded("uh");
    }

    public MapObjectSprite() {
    }

    /**
     * Type is cut down to a byte and sprite to a short, so wider values wrap.
     */
    public MapObjectSprite(int type, int x, int y, int sprite, short tile) {
        this.type = (byte) type;
        this.posX = x;
        this.posY = y;
        this.spriteId = (short) sprite;
        this.tileIndex = tile;
    }

    public final void update() {
    }

    public final void draw(Graphics graphics) {
        ItemRecord iconInfo;
        if (this.isItem) {
            iconInfo = MapState.findItemRecord(this.tileIndex);
        } else {
            iconInfo = Catalog.getObjectIcon(this.tileIndex);
        }

        // Items and these maps draw whole frames; everything else draws a region of a sheet
        if (this.isItem || MapState.mapId == 68 || MapState.mapId == 69 || MapState.mapId == 70
                || MapState.mapId == 110) {
            // With posX 10, offsetX -2 and baseLevel 2, left is 16.
            int left = (this.posX + iconInfo.offsetX) * WorldObject.baseLevel;
            int top = (this.posY + iconInfo.offsetY) * WorldObject.baseLevel;
            SpriteFrame2 entry = Catalog.getFrame(iconInfo.imageId);
            if (left + entry.width >= Camera.getInstance().x && left <= Camera.getInstance().x + main.GameCanvas.screenWidth
                    && top + entry.height >= Camera.getInstance().y
                    && top <= Camera.getInstance().y + main.GameCanvas.screenHeight) {
                // A frameIndex of -1 means visible but nothing to draw.
                if (entry.frameIndex != -1) {
                    graphics.drawRegion(entry.image, 0, 0, entry.width, entry.height, this.transform, left, top, 0);
                }
                return;
            }

        } else {
            ImageRegion entry = Catalog.regions[iconInfo.imageId];
            // The left and top bounds subtract the region's size, so regions up to one width or
            // height outside the camera still count as visible.
            if ((this.posX + iconInfo.offsetX + entry.width) * WorldObject.baseLevel >= Camera.getInstance().x
                    && (this.posX + iconInfo.offsetX - entry.width) * WorldObject.baseLevel <= Camera.getInstance().x + main.GameCanvas.screenWidth
                    && (this.posY + iconInfo.offsetY + entry.height) * WorldObject.baseLevel >= Camera.getInstance().y
                    && (this.posY + iconInfo.offsetY - entry.height) * WorldObject.baseLevel <= Camera.getInstance().y + main.GameCanvas.screenHeight) {
                // Both positions are world pixels, the same space the camera test uses.
                int screenX = (this.posX + iconInfo.offsetX) * WorldObject.baseLevel;
                int screenY = (this.posY + iconInfo.offsetY) * WorldObject.baseLevel;
                // The transform is passed as drawRegion's transform argument, so it must be a valid
                // Sprite transform constant. Source coordinates are stored unscaled and multiplied
                // by BaseScreen.scale to match the loaded sheet.
                graphics.drawRegion(Catalog.getSheet(entry.sheetIndex).image, entry.srcX * BaseScreen.scale,
                        entry.srcY * BaseScreen.scale, entry.width * BaseScreen.scale,
                        entry.height * BaseScreen.scale, this.transform, screenX, screenY, 0);
            }
            return;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("uh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

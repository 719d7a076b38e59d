/*
 * Map object that draws one item image at its map position. The image record comes from MapState's
 * loader records or from the Catalog's object icons. Map units are multiplied by
 * WorldObject.baseLevel to get pixels. Draws that fall fully outside the camera's screen-sized
 * view are skipped. update is empty, so the object never changes by itself.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteObject extends MapObject {
    public short variant;
    public short itemId;
    public byte transform;
    /** How many times it was used. */
    public int count;
	
	/**
	 * Both constructors set this false. It picks both the record lookup and the whole-image draw
	 * path.
	 */
	public boolean fromLoader;

    static {
        CalraRel.classLoaded("bmz");
    }
    
    public SpriteObject() {
        this.fromLoader = false;
    }
    
    public SpriteObject(final int layer, final int x, final int y, final int variant, final short iconId) {
        this.fromLoader = false;
        // The layer goes into the inherited type field, cut to a byte.
        this.type = (byte)layer;
        this.posX = x;
        this.posY = y;
        this.variant = (short)variant;
        this.itemId = iconId;
    }
    
    public final void draw(final Graphics graphics) {
		ItemRecord itemRecord;
		
		// Both lookups use itemId, but against different tables.
		if (this.fromLoader) {
			itemRecord = MapState.findItemRecord(this.itemId);
		} else {
			itemRecord = Catalog.getObjectIcon(this.itemId);
		}
		// Loader sprites, and MapState.mapId 68, 69, 70 or 110, draw a whole ImageSprite.
		// Everything else draws a FrameRegion cut from a sheet.
		if (this.fromLoader || MapState.mapId == 68 || MapState.mapId == 69 || MapState.mapId == 70 || MapState.mapId == 110) {
			// Example: posX 10, offsetX 5 and baseLevel 2 give x = 30.
			final int x = (this.posX + itemRecord.offsetX) * WorldObject.baseLevel;
			final int y = (this.posY + itemRecord.offsetY) * WorldObject.baseLevel;
			final SpriteFrame2 imgSprite = Catalog.getFrame(itemRecord.imageId);
			// Continuing that example, with an image 20 wide and camera x 60, 30 + 20 < 60, so
			// nothing is drawn.
			if (x + imgSprite.width < Camera.getInstance().x || x > Camera.getInstance().x + main.GameCanvas.screenWidth || y + imgSprite.height < Camera.getInstance().y || y > Camera.getInstance().y + main.GameCanvas.screenHeight) {
				return;
			}
			// When frameIndex is -1, nothing is drawn, but the method still returns here without
			// trying the sheet path.
			if (imgSprite.frameIndex != -1) {
				// transform is passed in drawRegion's transform position, and anchor 0 is used.
				graphics.drawRegion(imgSprite.image, 0, 0, imgSprite.width, imgSprite.height, this.transform, x, y, 0);
			}
			return;
		} else {
			final ImageRegion frmRegion = Catalog.regions[itemRecord.imageId];
			// The culling box extends the region's width and height on both sides, in map units
			// before scaling. It is therefore wider than the image actually drawn.
			if ((this.posX + itemRecord.offsetX + frmRegion.width) * WorldObject.baseLevel < Camera.getInstance().x || (this.posX + itemRecord.offsetX - frmRegion.width) * WorldObject.baseLevel > Camera.getInstance().x + main.GameCanvas.screenWidth || (this.posY + itemRecord.offsetY + frmRegion.height) * WorldObject.baseLevel < Camera.getInstance().y || (this.posY + itemRecord.offsetY - frmRegion.height) * WorldObject.baseLevel > Camera.getInstance().y + main.GameCanvas.screenHeight) {
				return;
			}
			// Same position formula as the whole-image path. For example, posX 10, offsetX -2 and
			// baseLevel 3 give x = 24.
			final int x = (this.posX + itemRecord.offsetX) * WorldObject.baseLevel;
			final int y = (this.posY + itemRecord.offsetY) * WorldObject.baseLevel;
			// Region coordinates are in unscaled sheet units, so each one is multiplied by
			// BaseScreen.scale.
			graphics.drawRegion(Catalog.getSheet(frmRegion.sheetIndex).image, frmRegion.srcX * BaseScreen.scale, frmRegion.srcY * BaseScreen.scale, frmRegion.width * BaseScreen.scale, frmRegion.height * BaseScreen.scale, this.transform, x, y, 0);
		}
    }
    
    public final void update() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmz");
    }

    public static void staticSuperCleaningRoutine() {}
}

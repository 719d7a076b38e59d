package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Map marker sprite with a text label and an icon that bobs up and down as frameIndex changes.
 */
public final class MonsterMarker extends WorldObject {
	private String label;
	private byte    frameIndex;

	static {
		CalraRel.classLoaded("buz");
	}

	public MonsterMarker(String label, int x, int y) {
		this.priority = 8;
		this.posX = x;
		this.posY = y;
		this.label = label;
		// The start frame comes from Preferences.random(8), so markers created together need not
		// bob in step.
		frameIndex = (byte) Preferences.random(8);
	}


	public final void update() {
		// Cycle through 8 animation frames
		frameIndex ++;
		// The frame wraps at 8, keeping frameIndex in 0..7, so frameIndex / 2 gives a bob offset
		// of 0..3.
		if (frameIndex >= 8) frameIndex = 0;
	}


	/**
	 * Paints the sprite
	 *
	 * @param g Graphics object
	 */
	public final void draw(Graphics g) {
		// Nothing is drawn while options[1] is 1 or any popup is open.
		if (main.GameCanvas.settings.options[1] == 1 || main.GameCanvas.popup != null) {
			return;
		}
		// Draw only if visible
		if (posX * WorldObject.baseLevel >= Camera.getInstance().x && posX * WorldObject.baseLevel <= Camera.getInstance().x + main.GameCanvas.screenWidth && posY * WorldObject.baseLevel >= Camera.getInstance().y && posY * WorldObject.baseLevel <= Camera.getInstance().y + main.GameCanvas.screenHeight + 10 && main.GameCanvas.currentScreen != GameplayScreen.getInstance()) {
			g.drawImage(MapState.markerImage, posX * WorldObject.baseLevel, posY * WorldObject.baseLevel, Graphics.HCENTER | Graphics.VCENTER);
			if (EffectManager.getInstance().markerIcon != null) {
				// Bobbing icon above the marker
				EffectManager.getInstance().markerIcon.drawFrame(0, posX * WorldObject.baseLevel, (posY - 10 + frameIndex / 2) * WorldObject.baseLevel, 0, 33, g);
			}

			// Label
			main.GameCanvas.font.drawString(g, this.label, posX * WorldObject.baseLevel, (posY - 32 + frameIndex / 2) * WorldObject.baseLevel, 2);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buz");
	}

	public static void staticSuperCleaningRoutine() {}
}

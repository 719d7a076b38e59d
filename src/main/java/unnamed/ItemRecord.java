/*
 * A plain holder of public fields that are filled and read elsewhere. It declares no constructor
 * and no field initializers, so every field starts at zero or null.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Plain data holder with public fields; PlaceObjectAction reads only itemId.
 */
public final class ItemRecord {
	public short itemId;
	public short imageId;
	public short baseValue;
	public short bonusValue;
	public short offsetX;
	public short offsetY;
	public String label;
	public   int amount;
	public  byte kind;
	public Vector entries;

	static {
		CalraRel.classLoaded("bvm");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvm");
	}

	public static void staticSuperCleaningRoutine() {}
}

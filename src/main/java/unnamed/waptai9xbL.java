/*
 * Provides fromCodes, which turns integer code arrays into strings, plus static fields that the
 * cleaning routine resets.
 */
package unnamed;

public final class waptai9xbL {

	private static byte state;
	private static byte mode;
	public static String cachedText;
	public static int cachedValue;

	/**
	 * Builds a string from character codes, each shifted up by the array
	 * length.
	 */
	public static String fromCodes(int[] codes) {
		String result = "";
		int counter = 0;
		// The shift equals the array length. For example, {66, 67} has length 2 and yields chars
		// 64 and 65, and an empty array yields a string with no characters.
		int i = codes.length;
		for (; counter < i; counter++) {
			// The short cast keeps the low 16 bits, so a code below the shift wraps to a high char
			// value instead of failing.
			result = String.valueOf(result).concat(
					String.valueOf((char) (short) (codes[counter] - i)));
		}
		return result;
	}

	static {
		calrarel.CalraRel.classLoaded("waptai9xbL");
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("waptai9xbL");
	}

	/**
	 * mode is left unchanged here.
	 */
	public static void staticSuperCleaningRoutine() {
		state = 0;
		cachedText = null;
		cachedValue = 0;
	}

}

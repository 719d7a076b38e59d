/*
 * Appearance record: hair, eye, nose and mouth styles, skin tone and clothing as bytes, with body
 * type as a short. Loading is reported to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

public final class StatBlock {
    public byte hairStyle;
    public byte eyeStyle;
    public byte noseStyle;
    public byte mouthStyle;
    public byte skinTone;
    public byte clothing;
    public short bodyType;

    static {
        CalraRel.classLoaded("tz");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

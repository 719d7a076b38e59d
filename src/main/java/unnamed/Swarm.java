/*
 * Holds a base position and three parallel arrays of three members each. Each member starts with a
 * speed from Preferences.random(8), a phase staggered by 20 (0, -20, -40), a random direction of 1
 * or -1, and a length of 6.
 */
package unnamed;

import calrarel.CalraRel;

public final class Swarm {
    int baseX;
    int baseY;
    int[] offsets;
    int[] phases;
    byte[] speeds;
    byte[] directions;
    byte[] lengths;

    static {
        CalraRel.classLoaded("wv");
    }

    public Swarm(int startX, int startY) {
        this.baseX = startX;
        this.baseY = startY;
        this.offsets = new int[3];
        this.phases = new int[3];
        this.speeds = new byte[3];
        this.directions = new byte[3];
        this.lengths = new byte[3];

        for (int i = 0; i < 3; ++i) {
            this.speeds[i] = (byte) Preferences.random(8);
            this.phases[i] = -i * 20;
            this.directions[i] = (byte) (Preferences.random(2) == 0 ? 1 : -1);
            this.lengths[i] = 6;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wv");
    }

    public static void staticSuperCleaningRoutine() {}
}

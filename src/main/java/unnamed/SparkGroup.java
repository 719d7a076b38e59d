/*
 * Plain data for three sparks anchored at x,y, stored as parallel arrays with one slot per spark.
 * The constructor fills them; it has no behaviour.
 */
package unnamed;

import calrarel.CalraRel;

public final class SparkGroup {
    int x;
    int y;
    int[] velocities;
    int[] phases;
    byte[] sizes;
    byte[] directions;
    byte[] alphas;


    static {
        CalraRel.classLoaded("bpn");
    }

    public SparkGroup(int x, int y) {
        this.x = x;
        this.y = y;
        this.velocities = new int[3];
        this.phases = new int[3];
        this.sizes = new byte[3];
        this.directions = new byte[3];
        this.alphas = new byte[3];

        for (int i = 0; i < 3; i++) {
            // Size comes from Preferences.random(8). Velocities are left at 0.
            this.sizes[i] = (byte) Preferences.random(8);
            // Staggers the phases to 0, -20 and -40.
            this.phases[i] = -i * 20;
            // Direction is 1 when random(2) returns 0, and -1 otherwise.
            this.directions[i] = (byte) (Preferences.random(2) == 0 ? 1 : -1);
            this.alphas[i] = 6;
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

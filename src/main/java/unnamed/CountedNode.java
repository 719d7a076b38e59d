/*
 * A FarmAnimal variant that counts its constructions in a static field and places itself at random
 * spots in the farm area. layoutNode picks a fresh random spot when phase equals startPhase.
 * Otherwise it calls updatePosition, and if MapState reports that spot as not free, it falls back
 * to a new random spot. setPosition aims the destination at a jittered point near a given point.
 */
package unnamed;

import calrarel.CalraRel;

public final class CountedNode extends FarmAnimal {

    public static int instanceCount;
    public static Point2 lastPosition;

    static {
        CalraRel.classLoaded("bhs");
        CountedNode.instanceCount = 0;
    }

    public CountedNode(final int width, final byte headerHeight) {
        super(width, headerHeight);
        this.phase = 0;
        super.direction = 0;
        ++CountedNode.instanceCount;
    }

    @Override
    public final void layoutNode() {
        this.destination = new Point2();
        if (this.phase == this.startPhase) {
            // x is (leftMargin + 3) * 24 plus a random offset, so leftMargin 2 gives a base of
            // 120. y is 72 plus four times random(24).
            this.destination.x = (this.startX = (this.posX = (FarmPanel.leftMargin + 3) * 24 + computeOffsetX()));
            this.destination.y = (this.startY = (this.posY = 72 + (Preferences.random(24) << 2)));
            return;
        }
        this.updatePosition();
        // Only a blocked position is replaced. Either way, start and current position are set to
        // the final destination.
        if (!MapState.isFree(this.posX, this.posY)) {
            this.destination = new Point2((FarmPanel.leftMargin + 3) * 24 + computeOffsetX(), 72 + (Preferences.random(24) << 2));
        }
        this.startX = (this.posX = this.destination.x);
        this.startY = (this.posY = this.destination.y);
    }

    private static int computeOffsetX() {
        // The usable width is columnCount minus both margins minus 5, times 6, and the random
        // value is multiplied by 4. For example, 20 columns with margins 2 and 2 give random(66) *
        // 4.
        return Preferences.random((MapState.columnCount - FarmPanel.rightMargin - FarmPanel.leftMargin - 5) * 6) << 2;
    }

    @Override
    public final void setPosition(final Point2 point) {
        // The target is 48 left and 48 above the point, plus the same random x offset and a y
        // jitter of random(24) * 4.
        this.destination = new Point2(point.x - 48 + computeOffsetX(), point.y - 48 + (Preferences.random(24) << 2));
    }

    @Override
    public final void refreshNode() {
        super.refreshNode();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhs");
        instanceCount = 0;
    }

    public static void staticSuperCleaningRoutine() {
        CountedNode.instanceCount = 0;
        lastPosition = null;
    }
}

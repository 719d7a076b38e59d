/*
 * Farm animal whose position is randomised inside the farm area between FarmPanel's margins. On
 * first layout, when phase equals startPhase, layoutNode picks a random spot. Otherwise it runs
 * updatePosition and picks a fresh random destination if the map cell is not free. Either way,
 * current and start positions are then snapped to the destination. count tallies every instance
 * constructed.
 */
package unnamed;

import calrarel.CalraRel;

public final class LayoutItem extends FarmAnimal {
    public static int count;
    public static Point2 lastPosition;
    
    static {
        CalraRel.classLoaded("pa");
        LayoutItem.count = 0;
    }
    
    public LayoutItem(final int n, final byte b) {
        super(n, b);
        this.phase = 0;
        this.direction = 0;
        ++LayoutItem.count;
    }
    
    public final void layoutNode() {
        this.destination = new Point2();
        if (this.phase == this.startPhase) {
            final Point2 point = this.destination;
            // X is (leftMargin + 3) columns of 24 pixels plus a random multiple of 4; with
            // leftMargin 2 and an offset of 40 this gives 5 * 24 + 40 = 160.
            final int n = ((FarmPanel.leftMargin + 3) * 24 + randomOffset());
            this.startX = n;
            this.posX = n;
            point.x = n;
            final Point2 point2 = this.destination;
            // Y is 72 plus four times random(24); a draw of 10 gives 112.
            final int n2 = 72 + (Preferences.random(24) << 2);
            this.posY = n2;
            this.startY = n2;
            point2.y = n2;
        }
        else {
            this.updatePosition();
            if (!MapState.isFree(this.posX, this.posY)) {
                // updatePosition's result is only kept when the map reports that spot as free.
                this.destination = new Point2((FarmPanel.leftMargin + 3) * 24 + randomOffset(), 72 + (Preferences.random(24) << 2));
            }
            this.posX = this.startX = this.destination.x;
            this.posY = this.startY = this.destination.y;
        }
    }
    
    private static int randomOffset() {
        // The random range is six units per usable column, and the result is shifted left by 2;
        // with 40 columns and margins 2 and 3 this is random((40 - 3 - 2 - 5) * 6) = random(180),
        // times 4.
        return Preferences.random((MapState.columnCount - FarmPanel.rightMargin - FarmPanel.leftMargin - 5) * 6) << 2;
    }
    
    public final void setPosition(final Point2 p2) {
        // Offsets p2 by 48 pixels up and left, then adds the same random offsets as a fresh spawn,
        // so the target lands near p2.
        this.destination = new Point2(p2.x - 48 + randomOffset(), p2.y - 48 + (Preferences.random(24) << 2));
    }
    
    @Override
    public final void refreshNode() {
        super.refreshNode();
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pa");
        LayoutItem.count = 0;
    }
    
    public static void staticSuperCleaningRoutine() {
        LayoutItem.count = 0;
        LayoutItem.lastPosition = null;
    }
    
}

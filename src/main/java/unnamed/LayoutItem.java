package unnamed;

import calrarel.CalraRel;

public final class LayoutItem extends FarmObject {
    public static int count;
    public static Point2 lastPosition;
    
    static {
        CalraRel.classLoaded("pa");
        LayoutItem.count = 0;
    }
    
    public LayoutItem(final int n, final byte b) {
        super(n, b);
        this.status = 0;
        this.step = 0;
        ++LayoutItem.count;
    }
    
    public final void layout() {
        this.destination = new Point2();
        if (this.status == this.readyStatus) {
            final Point2 point = this.destination;
            final int n = ((FarmPanel.leftMargin + 3) * 24 + randomOffset());
            this.homeX = n;
            this.x = n;
            point.x = n;
            final Point2 point2 = this.destination;
            final int n2 = 72 + (Preferences.random(24) << 2);
            this.y = n2;
            this.homeY = n2;
            point2.y = n2;
        }
        else {
            this.chooseDestination();
            if (!ResourceLoader.isFree(this.x, this.y)) {
                this.destination = new Point2((FarmPanel.leftMargin + 3) * 24 + randomOffset(), 72 + (Preferences.random(24) << 2));
            }
            this.x = this.homeX = this.destination.x;
            this.y = this.homeY = this.destination.y;
        }
    }
    
    private static int randomOffset() {
        return Preferences.random((ResourceLoader.columns - FarmPanel.rightMargin - FarmPanel.leftMargin - 5) * 6) << 2;
    }
    
    public final void setPosition(final Point2 p2) {
        this.destination = new Point2(p2.x - 48 + randomOffset(), p2.y - 48 + (Preferences.random(24) << 2));
    }
    
    @Override
    public final void tick() {
        super.tick();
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

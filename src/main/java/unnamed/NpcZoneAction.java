package unnamed;

import calrarel.CalraRel;

/**
 * Moves to a zone of the map the player is on; -1 leaves the zone for one the server picks.
 */
public final class NpcZoneAction implements Action {

    static {
        CalraRel.classLoaded("NpcZoneAction");
    }

    private final int zone;

    public NpcZoneAction(int zone) {
        this.zone = zone;
    }

    public void execute() {
        ActionDispatcher.getInstance().changeMap(MapState.mapId, zone);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NpcZoneAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import calrarel.CalraRel;

/**
 * An entry of the server's popup choice: sends the pick (its index), with the choice's title and
 * monster, unless the client holds a key for them.
 */
public final class RewardClaimer implements Action {
    private int group;
    private int slot;
    private byte kind;

    static {
        CalraRel.classLoaded("tx");
    }

    public RewardClaimer(int group, int slot, byte kind) {
        this.group = group;
        this.slot = slot;
        this.kind = kind;
    }

    public final void execute() {
        GameClient client = GameClient.getInstance();
        // Key is "slot-kind-group", e.g. slot 3, kind 1, group 12 gives "3-1-12".
        String key = (new StringBuffer(String.valueOf(this.slot))).append("-").append(this.kind).append("-")
                .append(this.group).toString();
        if (!client.hasKey(key)) {
            GameManager.getInstance().choose(this.slot, this.kind, this.group);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

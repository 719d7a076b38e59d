package unnamed;

import calrarel.CalraRel;

/**
 * Talks to an NPC: the NPC becomes the character the player deals with, and the server is asked
 * for its choice menu.
 */
public final class NpcAction implements Action {
    static {
        CalraRel.classLoaded("NpcAction");
    }

    private final int npc;

    public NpcAction(int npc) {
        this.npc = npc;
    }

    public void execute() {
        GameClient client = GameClient.getInstance();
        client.targetId = npc;
        new SendAction2(client, npc, (byte) 0).execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NpcAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

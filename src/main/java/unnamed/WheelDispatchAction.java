package unnamed;

import calrarel.CalraRel;

/**
 * Reads the wheel action id and argument from GameplayScreen each time it runs, not at construction.
 */
public final class WheelDispatchAction implements Action
{
    static
    {
        CalraRel.classLoaded("vq");
    }

    public final void execute()
    {
        ActionDispatcher.getInstance().dispatch(GameplayScreen.wheelActionId, GameplayScreen.wheelActionArg);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("vq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

package unnamed;

import calrarel.CalraRel;

/**
 * Reads the wheel action id and argument from FarmTicker each time it runs, not at construction.
 */
final class vq implements Action
{
    static
    {
        CalraRel.classLoaded("vq");
    }

    public final void execute()
    {
        ActionDispatcher.getInstance().dispatch(FarmTicker.wheelActionId, FarmTicker.wheelActionArg);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("vq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

package unnamed;

import calrarel.CalraRel;

/**
 * Action with an empty run, so invoking it has no effect.
 */
final class vs implements Action3
{
    static
    {
        CalraRel.classLoaded("vs");
    }

    public final void run()
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("vs");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

/*
 * An Action whose execute does nothing; its class hooks report it as loaded and reset no state.
 */
package unnamed;

import calrarel.CalraRel;

public final class EmptyAction implements Action
{
    static
    {
        CalraRel.classLoaded("vs");
    }

    public final void execute()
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

/*
 * Action tied to one farm panel, player entry and action config; executing it asks the panel to
 * use an item on that entry.
 */
package unnamed;

import calrarel.CalraRel;

public final class ActionTask
  implements Action
{
  private FarmPanel owner;
  private final PlayerEntry target;
  private final ActionConfig config;

  ActionTask(FarmPanel farm, PlayerEntry target, ActionConfig action)
  {
    this.owner = farm;
    this.target = target;
    this.config = action;
  }

  public final void execute()
  {
    // Does nothing without a session handler; config mode 1 passes 0, and any other mode passes 1.
    if (Session.current.handler != null)
      this.owner.useItem(this.target, this.config.mode == 1 ? 0 : 1);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wa");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  static
  {
    CalraRel.classLoaded("wa");
  }
}

package unnamed;

import calrarel.CalraRel;

/**
 * Action that opens a numeric prompt; BuyItemCount handles the entry for this item.
 */
public final class ItemCountPrompt
  implements Action
{
  private final ItemInfo item;
  
  static
  {
    CalraRel.classLoaded("bkk");
  }
  
  public ItemCountPrompt(ItemInfo item)
  {
    this.item = item;
  }
  
  public final void execute()
  {
    main.GameCanvas.inputDialog.show(GameStrings2.inputTitle, new BuyItemCount(item), 1);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkk");
  }
  
  public static void staticSuperCleaningRoutine() {}
}

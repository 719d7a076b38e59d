/*
 * A concrete BaseSprite with no drawing of its own; instances draw through BaseSprite's draw.
 */
package unnamed;

import calrarel.CalraRel;

public final class PlainSprite extends BaseSprite
{
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("vv");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  static
  {
    CalraRel.classLoaded("vv");
  }
}

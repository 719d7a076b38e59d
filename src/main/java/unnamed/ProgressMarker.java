/*
 * A map object for one farm plot. It draws its item sprite, a highlight and status icons and, for
 * the plot under FarmPanel's cursor or the selected one, two bars and a countdown. Its state is
 * all public fields, which draw only reads, together with FarmPanel's shared images, cursor and
 * selection. Every map unit is scaled by WorldObject.baseLevel.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ProgressMarker extends MapObject
{
  public int gridX;
  public int gridY;
  public int frameIndex;
  public int spriteId;
  /**
   * A value of -1 keeps the plot from ever being the selected one; any other value is compared
   * with FarmPanel.selectedId.
   */
  public short targetId = -1;
  public short deadline;
  public byte progress;
  public byte stars;
  public byte level;
  public byte rank;
  public boolean needsWater;
  public boolean hasWeeds;
  public long startTime;
  public boolean selected;
  public boolean visible = false;
  /** The plot's kind (2 has other soil), its tile, and whether its tile waits to be drawn anew. */
  public int kind;
  public int tileId;
  public boolean dirty;

  public final void draw(Graphics g)
  {
    // Drawn only near the camera's horizontal view, with a margin of 10 pixels on either side.
    if ((posX * WorldObject.baseLevel >= Camera.getInstance().x - 10) && (this.gridX * WorldObject.baseLevel <= Camera.getInstance().x + main.GameCanvas.screenWidth + 10))
    {
      if (this.visible)
        g.drawImage(FarmPanel.highlightImage, (posX - 13) * WorldObject.baseLevel, (this.posY - 18) * WorldObject.baseLevel, 0);
      // postText and remainingTime hold the cursor's grid column and row.
      int postText = FarmPanel.cursor.x;
      int remainingTime = FarmPanel.cursor.y;
      if ((this.gridX == postText) && (this.gridY == remainingTime))
        main.GameCanvas.smallFont.drawString(g, new StringBuffer("lv").append(this.level).toString(), posX * WorldObject.baseLevel, (this.posY - 44) * WorldObject.baseLevel, 2);
      // With no sprite, only the highlight and the level text are drawn.
      if (this.spriteId == -1)
        return;
      FarmItemDef animOvl = SpriteTable.getItemDef(this.spriteId);
      // Anchor 33 is Graphics.HCENTER | Graphics.BOTTOM, so the item stands on the plot's point.
      animOvl.draw(g, this.frameIndex, posX * WorldObject.baseLevel, this.posY * WorldObject.baseLevel, 33);
      int animOvlDuration = animOvl.duration * 60 + animOvl.extraDuration * 60;
      // The threshold is (duration + extraDuration) * 60. Example: duration 2 and extraDuration 1
      // give 180, so a deadline of 150 shows the status. Rank 100 and negative deadlines never
      // show it.
      if (((this.deadline <= animOvlDuration) || (animOvl.extraDuration == -1)) && (this.rank != 100) && (this.deadline >= 0))
      {
        if (this.hasWeeds)
          g.drawImage(FarmPanel.statusIcons[1], (posX + 5) * WorldObject.baseLevel, (this.posY - 12) * WorldObject.baseLevel, Graphics.HCENTER | Graphics.VCENTER);
        if (this.needsWater)
          g.drawImage(FarmPanel.statusIcons[0], (posX - 7) * WorldObject.baseLevel, this.posY * WorldObject.baseLevel, Graphics.HCENTER | Graphics.VCENTER);
        // the details are shown only for the object under the cursor or the selected one
        if (((this.gridX != postText) || (this.gridY != remainingTime)) && ((this.targetId == -1) || (this.targetId != FarmPanel.selectedId)))
          return;
        // The detail position is the cursor cell at 24 map units per cell, or this plot's own cell
        // when it is the selected one.
        int opponent = postText * 24 * WorldObject.baseLevel;
        int newHours = remainingTime * 24 * WorldObject.baseLevel;
        if ((this.targetId != -1) && (this.targetId == FarmPanel.selectedId))
        {
          opponent = this.gridX * 24 * WorldObject.baseLevel;
          newHours = this.gridY * 24 * WorldObject.baseLevel;
        }
        animOvl.draw(g, 7, opponent - 3, newHours - 40 * WorldObject.baseLevel, 33);
        g.setColor(1);
        g.fillRect(opponent - 4 * WorldObject.baseLevel, newHours - 38 * WorldObject.baseLevel, 31 * WorldObject.baseLevel, 5 * WorldObject.baseLevel);
        g.setColor(65280);
        // The green fill is 30 units at progress 100; the integer division comes first, so
        // progress 50 gives 15 and progress 3 gives 0.
        g.fillRect(opponent - 3 * WorldObject.baseLevel, newHours - 37 * WorldObject.baseLevel, this.progress * 30 / 100 * WorldObject.baseLevel, 3 * WorldObject.baseLevel);
        g.setColor(2512938);
        g.drawRect(opponent - 4 * WorldObject.baseLevel, newHours - 38 * WorldObject.baseLevel, 31 * WorldObject.baseLevel, 4 * WorldObject.baseLevel);
        // Clamped at 0 and printed as h:m:s without padding; 3725 prints 1:2:5. The done label
        // replaces it once deadline reaches duration * 60 or no time is left.
        long timeElapsed = animOvl.duration * 60 * 60 - this.startTime;
        long timeLeft = animOvl.duration * 60 - this.deadline;
        String hourMinText = "";
        if (timeElapsed < 0L)
          timeElapsed = 0L;
        long hours = timeElapsed / 60L / 60L;
        long minutes = timeElapsed / 60L % 60L;
        long seconds = timeElapsed % 60L;
        hourMinText = new StringBuffer(String.valueOf(hourMinText)).append(hours).append(":").append(minutes).append(":").append(seconds).toString();
        if ((timeLeft <= 0L) || (timeElapsed <= 0L))
          hourMinText = TutorialTexts.doneLabel;
        main.GameCanvas.smallFont.drawString(g, hourMinText, opponent + 5 * WorldObject.baseLevel, newHours - 49 * WorldObject.baseLevel, 0);
        // The yellow width is deadline as a share of duration * 60, scaled to 30 and clamped to 1
        // to 29, then 30 once deadline passes duration * 60. Example: duration 2 and deadline 60
        // give 50, then 15. duration must not be 0 here.
        int minutesLeft = this.deadline * 100 / (animOvl.duration * 60);
        int roundedMinutes = minutesLeft * 30 / 100;
        int barWidth = roundedMinutes;
        if (barWidth == 0)
          barWidth = 1;
        if (barWidth >= 30)
          barWidth = 29;
        if (animOvl.duration * 60 - this.deadline < 0)
          barWidth = 30;
        g.setColor(1);
        g.fillRect(opponent - 4 * WorldObject.baseLevel, newHours - 32 * WorldObject.baseLevel, 31 * WorldObject.baseLevel, 5 * WorldObject.baseLevel);
        g.setColor(255, 255, 0);
        g.fillRect(opponent - 3 * WorldObject.baseLevel, newHours - 31 * WorldObject.baseLevel, barWidth * WorldObject.baseLevel, 3 * WorldObject.baseLevel);
        g.setColor(2512938);
        g.drawRect(opponent - 4 * WorldObject.baseLevel, newHours - 32 * WorldObject.baseLevel, 31 * WorldObject.baseLevel, 4 * WorldObject.baseLevel);
        int weedsOffset = 0;
        if (this.hasWeeds)
        {
          weedsOffset = 1;
          // With both icons shown, the weeds icon moves 6 to the right and the water icon moves 6
          // to the left.
          FarmPanel.statusSprite.drawFrameSimple(1, opponent + (5 + (this.needsWater ? 6 : 0)) * WorldObject.baseLevel, newHours - 22 * WorldObject.baseLevel, 0, g);
        }
        // Example: with both icons shown, weeds sit at +11 and water at -2 units from the detail
        // x.
        if (this.needsWater)
          FarmPanel.statusSprite.drawFrameSimple(0, opponent + (4 - weedsOffset * 6) * WorldObject.baseLevel, newHours - 22 * WorldObject.baseLevel, 0, g);
      }
    }
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("vy");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  static
  {
    CalraRel.classLoaded("vy");
  }
}

/*
 * Shows paged tutorial hints in a panel drawn over another screen, and steps through several
 * tutorial stages, each with its own static counter and texts, and often markers, camera moves and
 * allowed keys. Each show method wraps the stage's next texts through setPages, may place a
 * marker, and increments its counter. nextPage moves through the pages and, on the last one,
 * chains to the next step, shows the closing or deactivates the panel. Show methods write to
 * GameCanvas.hintScreen, so a new instance is installed there before one is called on it. Statics,
 * marker tables included, are shared by all instances and stages.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class HintScreen extends BaseScreen
{
  static
  {
    CalraRel.classLoaded("vu");
  }

  private int pageIndex;
  /**
   * One array of wrapped lines per text given to setPages; pageIndex selects the one drawn.
   */
  private String[][] pages;
  private int marginX;
  private int marginY;
  private int panelHeight;
  public byte animFrame = 0;
  /**
   * The screen this hint belongs to; paint draws nothing, and update clears no keys, unless it is
   * GameCanvas.currentScreen and no popup or overlay is up.
   */
  public static BaseScreen currentState;
  public static int hintStep = 0;
  private String[][] hintTexts;
  private static int introStep = 0;
  private String[][] introTexts;
  /**
   * While false, the panel blinks, super.update and super.paint are skipped and the next label is
   * hidden; setPages and nextPage set it true again.
   */
  public static boolean active = false;
  private static int tutorialStep = 0;
  private String[][] tutorialTexts;
  public static int levelStep = 0;
  /**
   * Shared by every stage: each show method rebuilds these for its own stage, and isKeyAllowed,
   * nextPage and continueTutorial read whichever stage wrote them last.
   */
  private static short[] markerX;
  private static short[] markerY;
  private String[][] levelTexts;
  private String[][] bonusTexts;
  private static int bonusStep = 0;
  public static int stateStep = 0;
  private static int textStep = 0;
  private String[][] stateTexts;
  private String[][] textTexts;
  private static byte[] markerKeys;
  private static int trainingStep = 0;
  private String[][] trainingTexts;
  /**
   * Set by showClosing; makes isKeyAllowed accept every key and keeps nextPage from chaining on
   * map 13 or at training step 7. The constructor and resetTutorial clear it.
   */
  public static boolean skipAll = false;
  /**
   * The CharacterInfo focus index for each tutorial step; advanceStep ends the tutorial once
   * tutorialStep is one past its length, 6 here.
   */
  private static byte[] tutorialOrder = new byte[] { 3, 7, 4, 1, 5 };

  public HintScreen()
  {
    skipAll = false;
    active = true;
    this.marginX = 10;
    this.pageIndex = 0;
    // The left command pages forward through HintNextAction under an empty label, while paint
    // draws TutorialTexts.nextLabel itself during the active state.
    super.leftCommand = new MenuItem2("", new HintNextAction(this));
    super.rightCommand = new MenuItem2(TutorialTexts.closeLabel, new HintCloseAction());
  }

  public final void onLeave()
  {
  }

  public final void update()
  {
    if (active)
      super.update();
    if ((active) && (currentState == main.GameCanvas.currentScreen) && (main.GameCanvas.popup == null) && (main.GameCanvas.overlay == null))
    {
      // Once pages exist, key states 2, 4, 6 and 8 are cleared every frame, so code that reads
      // them later in the frame sees no press.
      if (this.pages != null)
      {
        main.GameCanvas.keyStates[2] = (main.GameCanvas.keyStates[4] = main.GameCanvas.keyStates[6] = main.GameCanvas.keyStates[8] = false);
      }
      // Before the last page, and outside the Dialog, both soft keys and key 5 are dropped as
      // well.
      if ((this.pages != null) && (this.pageIndex < this.pages.length - 1) && (main.GameCanvas.currentScreen != Dialog.getInstance()))
      {
        main.GameCanvas.leftSoftKeyPressed = false;
        main.GameCanvas.rightSoftKeyPressed = false;
        main.GameCanvas.keyStates[5] = false;
      }
    }
  }

  private void layoutPage()
  {
    // Example: a one-line page with lineHeight 12 and margin 4 gives 12 + 8 = 20, which is raised
    // to the two-line minimum of 24 + 8 = 32.
    this.panelHeight = (this.pages[this.pageIndex].length * BaseScreen.lineHeight + (BaseScreen.margin << 1));
    if (this.panelHeight < (BaseScreen.lineHeight << 1) + (BaseScreen.margin << 1))
      this.panelHeight = ((BaseScreen.lineHeight << 1) + (BaseScreen.margin << 1));
    this.marginY = 5;
  }

  public final void paint(Graphics g)
  {
    if ((currentState != main.GameCanvas.currentScreen) || (main.GameCanvas.popup != null) || (main.GameCanvas.overlay != null))
      return;
    // The covered screen is painted first, and the panel is drawn over it.
    main.GameCanvas.paintScreen(g);
    g.translate(0, main.GameCanvas.offsetY);
    // while inactive the panel blinks
    if ((active) || (main.GameCanvas.frameCount % 20 > 2))
    {
      // When inactive, the panel is hidden on frames where frameCount % 20 is 0, 1 or 2, so 3 of
      // every 20 frames.
      Painter.getInstance().drawPanel(g, this.marginX, this.marginY, main.GameCanvas.screenWidth - (this.marginX << 1), this.panelHeight, Painter.panelSize[0], Painter.panelSize[1], 0);
      int scrollY;
      if ((this.pages != null) && (this.pages[this.pageIndex] != null))
      {
        scrollY = 0;
        if (this.pages[this.pageIndex].length == 1)
          scrollY = 2;
        for (int lineIndex = 0; lineIndex < this.pages[this.pageIndex].length; lineIndex++)
        {
          // Lines are centred vertically, and a single-line page is lifted by 2. Example: a 3-line
          // page with lineHeight 12, panelHeight 52 and marginY 5 starts at 5 + 26 - 18 = 13.
          int lineY = this.marginY + this.panelHeight / 2 - this.pages[this.pageIndex].length * BaseScreen.lineHeight / 2 + lineIndex * BaseScreen.lineHeight - scrollY;
          main.GameCanvas.font.drawString(g, this.pages[this.pageIndex][lineIndex], this.marginX + (main.GameCanvas.screenWidth - (this.marginX << 1)) / 2, lineY, 2);
        }
        this.animFrame = (byte)(this.animFrame + 1);
        if (this.animFrame >= 8)
          this.animFrame = 0;
        // The origin shift set here stays in place for super.paint below.
        if (main.GameCanvas.currentScreen == CharacterInfo.screen)
        {
          g.translate(-CharacterInfo.originX + CharacterInfo.getInstance().scrollX, -CharacterInfo.originY + CharacterInfo.getInstance().scrollY);
        }
        else
        {
          g.translate(-Camera.getInstance().x, -Camera.getInstance().y);
        }
      }
    }
    if (active)
    {
      super.paint(g);
      // The next label shows on frames 6 to 9 of every 10, and steadily while softKeyPressTimer is
      // positive; it is centred in softKeyAreas[1] and in the bottom bar's height.
      if ((main.GameCanvas.frameCount % 10 > 5) || (main.GameCanvas.softKeyPressTimer > 0))
      {
        BitmapFont font = main.GameCanvas.hud;
        if (main.GameCanvas.softKeyPressTimer > 0)
          font = main.GameCanvas.hud;
        font.drawString(g, TutorialTexts.nextLabel, main.GameCanvas.softKeyAreas[1].x + BaseScreen.softKeyWidth / 2, main.GameCanvas.softKeyAreas[1].y + main.GameCanvas.bottomBarHeight / 2 - BaseScreen.fontHeight / 2, 2);
      }
    }
  }

  public final void advanceStep()
  {
    // One past the last tutorialOrder entry ends the tutorial: the hint screen is dropped and
    // tutorialActive is cleared.
    if (tutorialStep == tutorialOrder.length + 1)
    {
      main.GameCanvas.hintScreen = null;
      main.GameCanvas.tutorialActive = false;
      return;
    }
    if (this.tutorialTexts == null)
      this.tutorialTexts = TutorialTexts.getTutorialTexts();
    currentState = CharacterInfo.screen;
    active = true;
    // Step 5 equals tutorialOrder's length, so it keeps the previous focus but still shows
    // tutorialTexts[5].
    if (tutorialStep < tutorialOrder.length)
      CharacterInfo.getInstance().focusIndex = tutorialOrder[tutorialStep];
    main.GameCanvas.hintScreen.setPages(this.tutorialTexts[tutorialStep]);
    tutorialStep++;
  }

  private void setPages(String[] texts)
  {
    this.pages = new String[texts.length][];
    for (int i = 0; i < this.pages.length; i++)
    {
      // Each text becomes one page, wrapped to the panel's inner width less 35 * scale.
      java.util.Vector lines = main.GameCanvas.font.wrap(texts[i], main.GameCanvas.screenWidth - (this.marginX << 1) - 35 * scale);
      this.pages[i] = new String[lines.size()];
      lines.copyInto(this.pages[i]);
    }
    // pageIndex is kept, so a caller that reuses a screen sets it first, as showClosing and
    // nextPage's map 13 branch do.
    layoutPage();
    active = true;
  }

  public final void showLevelIntro()
  {
    if (this.levelTexts == null)
      this.levelTexts = TutorialTexts.getLevelTexts();
    currentState = GameplayScreen.getInstance();
    markerX = new short[3];
    markerX[0] = 180;
    markerX[1] = 312;
    markerX[2] = 720;
    markerKeys = new byte[] { 10, 100, 107 };
    // Step 0 only places the first marker; nextPage moves the camera there when step 0's last page
    // is reached. Earlier markers stay until showClosing removes them.
    if (levelStep != 0)
    {
      if (levelStep == markerX.length)
      {
        showClosing(288, 150);
        return;
      }
      Camera.getInstance().moveTo(markerX[levelStep] * scale, 20 * scale);
      Camera.following = true;
    }
    MapObject marker = new MapObject(-9, markerX[levelStep], 50, 20);
    MapState.objects.addElement(marker);
    MapState.sortObjects(MapState.objects);
    main.GameCanvas.hintScreen.setPages(this.levelTexts[levelStep]);
    levelStep++;
  }

  public final void showBonusIntro()
  {
    if (this.bonusTexts == null)
      this.bonusTexts = TutorialTexts.getBonusTexts();
    currentState = GameplayScreen.getInstance();
    markerX = new short[3];
    markerX[0] = 865;
    markerX[1] = 445;
    markerX[2] = 95;
    markerKeys = new byte[] { 57, 104, 58, 100, 107 };
    // Step 0 places no marker; nextPage adds it when that step's last page is reached.
    if (bonusStep != 0)
    {
      if (bonusStep == markerX.length)
      {
        showClosing(640, 150);
        return;
      }
      Camera.getInstance().moveTo(markerX[bonusStep] * scale, 20 * scale);
      Camera.following = true;
      MapObject marker = new MapObject(-9, markerX[bonusStep], 50, 20);
      MapState.objects.addElement(marker);
      MapState.sortObjects(MapState.objects);
    }
    main.GameCanvas.hintScreen.setPages(this.bonusTexts[bonusStep]);
    bonusStep++;
  }

  // only the key that belongs to the current step of the stage passes
  public static boolean isKeyAllowed(int key)
  {
    // Counters are incremented right after a step is shown, so the key checked belongs to the
    // counter minus one. Example: on map 9 after the first level step, levelStep is 1 and only
    // markerKeys[0] = 10 passes. Other maps allow no key until skipAll is set.
    if (skipAll)
      return true;
    switch (MapState.mapId)
    {
    case 9:
      if ((levelStep - 1 < markerKeys.length) && (key == markerKeys[(levelStep - 1)]))
        return true;
      break;
    case 23:
      if ((bonusStep - 1 < markerKeys.length) && (key == markerKeys[(bonusStep - 1)]))
        return true;
      break;
    case 25:
      if ((stateStep <= markerKeys.length) && (key == markerKeys[(stateStep - 1)]))
        return true;
      break;
    case 57:
      if ((introStep <= markerKeys.length) && (key == markerKeys[(introStep - 1)]))
        return true;
      break;
    default:
      break;
    }
    return false;
  }

  /**
   * The four-entry marker tables are built for each step, as another stage's hint may have replaced
   * them since the last, so stateTexts must not hold more than four steps before the closing.
   */
  public final void showStateStep(BaseScreen state)
  {
    if (this.stateTexts == null)
      this.stateTexts = TutorialTexts.getStateTexts();
    currentState = state;
    if (stateStep < this.stateTexts.length)
    {
      markerX = new short[4];
      markerX[0] = 372;
      markerX[1] = -1;
      markerX[2] = -1;
      markerX[3] = 220;
      markerY = new short[4];
      markerY[0] = 25;
      markerY[1] = -1;
      markerY[2] = -1;
      markerY[3] = 25;
      markerKeys = new byte[4];
      markerKeys[0] = 52;
      markerKeys[1] = -1;
      markerKeys[2] = -1;
      markerKeys[3] = 24;
    }
    else if (stateStep == this.stateTexts.length)
    {
      showClosing(170, 150);
      return;
    }
    // Step 1 first removes every type -9 marker already on the map, including step 0's.
    if (stateStep == 1)
      removeTutorialMarkers();
    MapObject marker = new MapObject(-9, markerX[stateStep], markerY[stateStep], 20);
    MapState.objects.addElement(marker);
    MapState.sortObjects(MapState.objects);
    Camera.getInstance().moveTo(markerX[stateStep] * scale, 20 * scale);
    Camera.following = true;
    main.GameCanvas.hintScreen.setPages(this.stateTexts[stateStep]);
    stateStep++;
  }

  public final void advanceText()
  {
    // Unlike the other stages, this sets no currentState, marker or closing, so textStep has to
    // stay below textTexts.length.
    if (this.textTexts == null)
      this.textTexts = TutorialTexts.getTextHints();
    main.GameCanvas.hintScreen.setPages(this.textTexts[textStep]);
    textStep++;
  }

  /**
   * Marker positions are taken from the FarmPanel layout at each step, as another stage's hint may
   * have replaced them since the last. Steps 3 to 6 use markers 1 to 4.
   */
  private void showTrainingStep()
  {
    if (this.trainingTexts == null)
      this.trainingTexts = TutorialTexts.getTrainingTexts();
    currentState = FarmPanel.screen;
    markerX = new short[5];
    // Reads FarmPanel.plots.elementAt(0), so the farm needs at least one plot here.
    markerX[0] = ((short)(12 + ((ProgressMarker) FarmPanel.plots.elementAt(0)).gridX * MapState.tileSize));
    markerX[1] = ((short)(FarmPanel.firstButton.x + 12));
    markerX[2] = ((short)FarmPanel.panelX);
    markerX[3] = ((short)FarmPanel.toolbar.left);
    markerX[4] = ((short)(FarmPanel.secondButton.x + 12));
    markerY = new short[5];
    markerY[0] = 36;
    markerY[1] = 36;
    markerY[2] = ((short)(FarmPanel.panelY + 15));
    markerY[3] = 36;
    markerY[4] = 36;
    // the first three steps share the first marker
    int arrayId;
    if (trainingStep < 3)
    {
      arrayId = 0;
    }
    else
    {
      if (trainingStep == 3)
      {
        arrayId = 1;
      }
      else
      {
        if (trainingStep == 4)
        {
          arrayId = 2;
        }
        else
        {
          if (trainingStep == 5)
          {
            arrayId = 3;
          }
          else
          {
            if (trainingStep == 6)
            {
              arrayId = 4;
            }
            else
            {
              arrayId = trainingStep;
            }
          }
        }
      }
    }
    // Steps 3 and 6 only move the camera; the other steps also put a marker at the chosen point.
    if ((trainingStep < 3) || (trainingStep == 4) || (trainingStep == 5))
    {
      MapObject marker = new MapObject(-9, markerX[arrayId], markerY[arrayId], 20);
      MapState.objects.addElement(marker);
      MapState.sortObjects(MapState.objects);
    }
    // The camera height is always 36 * scale, even for marker 2, whose y comes from panelY.
    Camera.getInstance().moveTo(markerX[arrayId] * scale, 36 * scale);
    Camera.following = true;
    main.GameCanvas.hintScreen.setPages(this.trainingTexts[trainingStep]);
    trainingStep++;
    FarmPanel.getInstance().rightCommand = null;
  }

  public final void showIntroStep(BaseScreen state)
  {
    if (this.introTexts == null)
      this.introTexts = TutorialTexts.getIntroTexts();
    currentState = state;
    if (introStep == 0)
    {
      // Step 0 allows only key 56 and puts the marker 12 right of markerX[0], at 204, 135; the
      // camera takes that x as it is and 130 * scale for y.
      markerX = new short[1];
      markerX[0] = 192;
      markerKeys = new byte[1];
      markerKeys[0] = 56;
      MapObject marker = new MapObject(-9, markerX[introStep] + 12, 135, 20);
      MapState.objects.addElement(marker);
      MapState.sortObjects(MapState.objects);
      Camera.getInstance().moveTo(markerX[introStep] + 12, 130 * scale);
    }
    else
    {
      // Once every intro text has been shown, the closing is shown; the steps in between only turn
      // on camera following.
      if (introStep == this.introTexts.length)
      {
        showClosing(180, 240);
        return;
      }
      Camera.following = true;
    }
    main.GameCanvas.hintScreen.setPages(this.introTexts[introStep]);
    introStep++;
  }

  public final void showHintStep()
  {
    if (this.hintTexts == null)
      this.hintTexts = TutorialTexts.getHintTexts();
    currentState = GameplayScreen.getInstance();
    // Step 0 shows text only and allows key 56; steps 1 to 3 use table entries 0 to 2, at (12,
    // 110), (480, 110) and (230, 12); later steps stop camera following.
    if (hintStep == 0)
    {
      markerKeys = new byte[1];
      markerKeys[0] = 56;
    }
    else
    {
      if (hintStep == this.hintTexts.length)
      {
        showClosing(170, 170);
        return;
      }
      if (hintStep < 4)
      {
        markerX = new short[3];
        markerX[0] = 12;
        markerX[1] = 480;
        markerX[2] = 230;
        markerY = new short[3];
        markerY[0] = 110;
        markerY[1] = 110;
        markerY[2] = 12;
        Camera.getInstance().moveTo(markerX[(hintStep - 1)] * scale, markerY[(hintStep - 1)] * scale);
        Camera.following = true;
        MapObject marker = new MapObject(-9, markerX[(hintStep - 1)], markerY[(hintStep - 1)], 20);
        MapState.objects.addElement(marker);
        MapState.sortObjects(MapState.objects);
      }
      else
      {
        Camera.following = false;
      }
    }
    main.GameCanvas.hintScreen.setPages(this.hintTexts[hintStep]);
    hintStep++;
  }

  // tutorial markers are map objects of type -9
  private static void removeTutorialMarkers()
  {
    int i = 0;
    // The i-- below cancels the i++, so the element that slides into the removed slot is checked
    // too. The cast assumes every priority-1 object is a MapObject.
    while (i < MapState.objects.size())
    {
      WorldObject obj = (WorldObject)MapState.objects.elementAt(i);
      if ((obj.priority == 1) && (((MapObject)obj).type == -9))
      {
        MapState.objects.removeElement(obj);
        i--;
      }
      i++;
    }
  }

  private void showClosing(int x, int y)
  {
    // pageIndex is reset because this reuses the current instance. Setting skipAll opens
    // isKeyAllowed to every key and stops the chaining in nextPage.
    this.pageIndex = 0;
    skipAll = true;
    removeTutorialMarkers();
    MapObject marker = new MapObject(-9, x, y, 20);
    MapState.objects.addElement(marker);
    MapState.sortObjects(MapState.objects);
    Camera.getInstance().moveTo(x * scale, y * scale);
    Camera.following = true;
    String[] msg = TutorialTexts.getClosingTexts();
    main.GameCanvas.hintScreen.setPages(msg);
  }

  public static void continueTutorial()
  {
    // Uses the same marker index as showTrainingStep for steps 0 to 6; later steps are compared
    // with markerX.length, so with the five-entry training table, step 7 gives 7 >= 5 and nothing
    // is shown. markerX must be non-null here.
    boolean pass = true;
    int arrayId;
    if (trainingStep < 3)
    {
      arrayId = 0;
    }
    else
    {
      if (trainingStep == 3)
      {
        arrayId = 1;
      }
      else
      {
        if (trainingStep == 4)
          arrayId = 2;
        else if ((trainingStep == 5) || (trainingStep == 6))
          arrayId = trainingStep - 2;
        else
          arrayId = trainingStep;
      }
    }
    if (arrayId >= markerX.length)
      pass = false;
    if (pass)
    {
      // The new screen is installed before showTrainingStep, because that method writes its pages
      // to GameCanvas.hintScreen.
      HintScreen hint = new HintScreen();
      main.GameCanvas.hintScreen = hint;
      hint.showTrainingStep();
    }
  }

  public static void resetTutorial()
  {
    main.GameCanvas.tutorialActive = true;
    // textStep is not among the counters reset; active false makes any panel still shown blink
    // until the next setPages.
    trainingStep = stateStep = hintStep = levelStep = tutorialStep = introStep = bonusStep = 0;
    skipAll = false;
    active = false;
  }

  static void nextPage(HintScreen hint)
  {
    if (hint.pageIndex < hint.pages.length - 1)
    {
      hint.pageIndex += 1;
      active = true;
      hint.layoutPage();
      // Bonus step 0 placed no marker, so it is added here, at markerX[0] and y 50; the camera
      // goes to markerX[0], 20 without scaling.
      if (MapState.mapId == 23)
      {
        if ((bonusStep == 1) && (hint.pageIndex == hint.pages.length - 1))
        {
          Camera.getInstance().moveTo(markerX[0], 20);
          Camera.following = true;
          MapObject marker = new MapObject(-9, markerX[(bonusStep - 1)], 50, 20);
          MapState.objects.addElement(marker);
          MapState.sortObjects(MapState.objects);
        }
      }
      else if (MapState.mapId == 9)
        if ((levelStep == 1) && (hint.pageIndex == hint.pages.length - 1))
        {
          // Level step 0 already placed its marker, so only the camera moves.
          Camera.getInstance().moveTo(markerX[0], 20);
          Camera.following = true;
        }
    }
    else if (hint.pageIndex == hint.pages.length - 1)
    {
      // On the last page, the first case that matches either ends the hint, chains to the next
      // step, or falls through and deactivates the panel.
      Camera.following = false;
      if (100 == MapState.mapId)
      {
        main.GameCanvas.hintScreen = null;
        return;
      }
      // Runs once tutorialStep has reached tutorialTexts.length; advanceStep ends the tutorial
      // when the step equals tutorialOrder.length + 1.
      if ((main.GameCanvas.currentScreen == CharacterInfo.screen) && (hint.tutorialTexts != null) && (tutorialStep == hint.tutorialTexts.length))
      {
        hint.advanceStep();
        return;
      }
      // This instance's trainingTexts selects the branch, not the map, and it is checked before
      // maps 25 and 13.
      if (hint.trainingTexts != null)
      {
        // The farm's training, readied on map 24 and shown over the farm: steps 3 to 6 chain
        // straight into the next step on a new screen.
        if ((trainingStep == 3) || (trainingStep == 4) || (trainingStep == 5) || (trainingStep == 6))
        {
          removeTutorialMarkers();
          hint = new HintScreen();
          main.GameCanvas.hintScreen = hint;
          hint.showTrainingStep();
          active = true;
          return;
        }
        // Step 7 comes after the last chained step and shows the closing once; skipAll then keeps
        // it from repeating.
        if ((trainingStep == 7) && (active) && (!skipAll))
        {
          hint.showClosing(470, 168);
          return;
        }
      }
      else if (MapState.mapId == 25)
      {
        // On map 25, the hint is dropped one step before the last state text; in every other case
        // the panel just deactivates below.
        if (stateStep == hint.stateTexts.length - 1)
          main.GameCanvas.hintScreen = null;
      }
      else if (MapState.mapId == 13)
      {
        // Map 13 reuses this screen for the next hint step, so pageIndex is reset first; after the
        // closing, skipAll lets it fall through.
        hint.pageIndex = 0;
        if (!skipAll)
        {
          hint.showHintStep();
          return;
        }
      }
      hint.marginY = 5;
      active = false;
    }
  }

  /**
   * Restores the step counters, flags and tutorialOrder to their field initial values;
   * currentState and the marker tables are left as they are.
   */
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("vu");
    hintStep = 0;
    introStep = 0;
    active = false;
    tutorialStep = 0;
    levelStep = 0;
    bonusStep = 0;
    stateStep = 0;
    textStep = 0;
    trainingStep = 0;
    skipAll = false;
    tutorialOrder = new byte[] { 3, 7, 4, 1, 5 };
  }

  public static void staticSuperCleaningRoutine()
  {
    // Releases all static state, tutorialOrder included, so advanceStep needs
    // staticClinitSuperClone to rebuild tutorialOrder before it runs.
    currentState = null;
    hintStep = 0;
    introStep = 0;
    active = false;
    tutorialStep = 0;
    levelStep = 0;
    markerX = null;
    markerY = null;
    bonusStep = 0;
    stateStep = 0;
    textStep = 0;
    markerKeys = null;
    trainingStep = 0;
    skipAll = false;
    tutorialOrder = null;
  }
}

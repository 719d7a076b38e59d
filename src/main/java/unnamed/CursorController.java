/*
 * Keeps the selection and scroll offsets for a grid menu laid out column by column, where index =
 * column * rowCount + row. configure must run first to set the geometry and reset scrolling.
 * update is then called once per frame: it moves the selection with key states 2, 4, 6 and 8, and
 * handles pointer drags, tap selection and release velocity while the active menu is on top. The
 * scroll offsets are static and shared by every instance. targetX and scrollX hold the horizontal
 * offset, and scrollY and targetY the vertical one. scrollToSelection recentres the view on the
 * selected cell when no pointer is held.
 */
package unnamed;

import calrarel.CalraRel;

public final class CursorController {
    public int originX;
    public int originY;
    /**
     * Horizontal scroll limit: content width minus viewWidth, never below 0.
     */
    public int maxScrollX;
    private int contentHeight;
    private int viewWidth;
    /**
     * Visible height of the view. It sets maxScrollY and is used to centre a row.
     */
    public int itemHeight;
    private int rowCount;
    private int columnCount;
    private int cellHeight;
    private int cellWidth;
    private int viewY;
    public int viewX;
    private int itemCount;
    public int cellCount;
    public int cellCountY;
    public int maxScrollY;
    public static int scrollX;
    public static int targetX;
    public static int targetY;
    public static int scrollY;
    private int selected;
    public boolean active = false;
    private long dragStartTick;
    private long frameTick = 0L;
    private boolean selectionChanged;
    private int dragStartScrollX = 0;
    private int dragStartScrollY = 0;
    public int velocityX;
    public int velocityY;
    private int touchStartX;
    private int touchStartY;
    /**
     * Frames left before a short tap is confirmed. While it is above 0, pointer input is not read.
     */
    private int settleTicks;
    public boolean dragging = false;
    /**
     * Frame of the last pointer sample, used for release velocity. It is set to -1 after release.
     */
    private long xSampleTick = 0L;
    private long ySampleTick = 0L;
    private int lastPointerX;
    private int lastPointerY;

    static {
        CalraRel.classLoaded("bpo");
    }

    /**
     * cellWidth and cellHeight must be nonzero because they divide, and so must the resulting
     * rowCount, which update divides by. Example: width 300 with cellWidth 60 gives 5 columns,
     * height 120 with cellHeight 40 gives 3 rows, and viewWidth 180 gives maxScrollX 120.
     */
    public final void configure(int startY, int startX, int cellHeight, int cellWidth, int height, int width, int itemHeight, int viewWidth, int itemCount) {
        viewY = startY;
        viewX = startX;
        this.columnCount = width / cellWidth;
        this.rowCount = height / cellHeight;
        this.cellHeight = cellHeight;
        this.cellWidth = cellWidth;
        this.itemCount = itemCount;
        contentHeight = height;
        this.itemHeight = itemHeight;
        this.viewWidth = viewWidth;
        selected = 0;
        targetX = 0;
        scrollX = 0;
        maxScrollX = width - this.viewWidth;
        if (maxScrollX < 0) {
            maxScrollX = 0;
        }
        scrollY = 0;
        targetY = 0;
        maxScrollY = height - this.itemHeight;
        if (maxScrollY < 0) {
            maxScrollY = 0;
        }
        active = true;
        frameTick = 0L;
    }

    /**
     * Moves the selection and recentres the view without notifying the active menu.
     */
    public final void setSelected(int selectedIndex) {
        selected = selectedIndex;
        scrollToSelection();
    }

    public final void update() {
        frameTick += 1L;
        selectionChanged = false;
        if (main.GameCanvas.keyStates[8]) {
            // Jumps one column. With rowCount 3, index 7 becomes 10; with itemCount 10 that wraps
            // to 0.
            selected += rowCount;
            if (selected >= itemCount) {
                selected = 0;
            }
        } else if (main.GameCanvas.keyStates[2]) {
            // Going below 0 wraps to the last item, not to the same row.
            selected -= rowCount;
            if (selected < 0) {
                selected = itemCount - 1;
            }
        } else if (main.GameCanvas.keyStates[6]) {
            selected++;
            if (selected >= itemCount) {
                selected = 0;
            }
        } else if (main.GameCanvas.keyStates[4]) {
            selected--;
            if (selected < 0) {
                selected = itemCount - 1;
            }
        }

        // The key flags are cleared after use, so one press moves one step; the menu is told with
        // select(selected, false).
        if (main.GameCanvas.keyStates[4] || main.GameCanvas.keyStates[6] || main.GameCanvas.keyStates[8] || main.GameCanvas.keyStates[2]) {
            selectionChanged = true;
            main.GameCanvas.activeMenu.select(selected, false);
            main.GameCanvas.keyStates[4] = false;
            main.GameCanvas.keyStates[6] = false;
            main.GameCanvas.keyStates[8] = false;
            main.GameCanvas.keyStates[2] = false;
        }

        if (selectionChanged) {
            scrollToSelection();
        }

        // With a popup or panel over the grid, keys still move the selection but pointer input is ignored.
        if (main.GameCanvas.popup != main.GameCanvas.activeMenu || main.GameCanvas.overlay != null) {
            return;
        }

        // When the countdown reaches 0, the tapped cell is confirmed with select(selected, true),
        // unless the active menu is Dialog.instance.
        if (settleTicks > 0) {
            --settleTicks;
            if (settleTicks == 0 && main.GameCanvas.activeMenu != Dialog.instance) {
                main.GameCanvas.activeMenu.select(selected, true);
            }
        } else {
            // A press inside the view rectangle starts a drag. The press flag is consumed, the
            // start frame and start offsets are stored, and the velocities are zeroed.
            if (main.GameCanvas.pointerPressed && main.GameCanvas.isPointerIn(viewX, viewY, viewWidth, contentHeight)) {
                lastPointerX = main.GameCanvas.pressX;
                lastPointerY = main.GameCanvas.pressY;
                main.GameCanvas.pointerPressed = false;
                dragStartTick = frameTick;
                dragStartScrollX = scrollX;
                dragStartScrollY = targetY;
                dragging = true;
                velocityX = 0;
                velocityY = 0;
            }

            if (dragging) {
                long dragDuration = frameTick - dragStartTick;
                // Pointer movement since the previous frame. It is positive when the pointer moves
                // left or up, which raises the offset.
                int dx = lastPointerX - main.GameCanvas.pointerX;
                lastPointerX = main.GameCanvas.pointerX;
                int dy = lastPointerY - main.GameCanvas.pointerY;
                lastPointerY = main.GameCanvas.pointerY;

                if (main.GameCanvas.pointerHeld) {
                    // sample the pointer every other frame for the release velocity
                    if (frameTick % 2L == 0L) {
                        touchStartX = main.GameCanvas.pointerX;
                        touchStartY = main.GameCanvas.pointerY;
                        xSampleTick = frameTick;
                        ySampleTick = frameTick;
                    }

                    velocityX = 0;
                    velocityY = 0;

                    // Inside the range the offset follows the pointer one to one by adding dx. At
                    // 0, at the limit or beyond, it moves by half of the total drag delta from the
                    // drag start.
                    if (targetX > 0 && targetX < maxScrollX) {
                        targetX = dragStartScrollX + dx;
                        dragStartScrollX = targetX;
                    } else {
                        targetX = dragStartScrollX + main.GameCanvas.dragDeltaX() / 2;
                    }

                    if (scrollY > 0 && scrollY < maxScrollY) {
                        scrollY = dragStartScrollY + dy;
                        dragStartScrollY = scrollY;
                    } else {
                        scrollY = dragStartScrollY + main.GameCanvas.dragDeltaY() / 2;
                    }

                    scrollX = targetX;
                    targetY = scrollY;

                    // During the first 20 frames of a drag, the pointer picks a cell. Example:
                    // targetX 60 plus a pointer offset of 70 with cellWidth 60 gives column 2, and
                    // row 1 with rowCount 3 gives index 7. The index is clamped to the grid size,
                    // not to itemCount.
                    if (dragDuration < 20L) {
                        int column = (targetX + main.GameCanvas.pointerX - viewX) / cellWidth;
                        int row = (scrollY + main.GameCanvas.pointerY - viewY) / cellHeight;

                        selected = column * rowCount + row;
                        if (selected < 0) {
                            selected = 0;
                        }

                        if (selected >= columnCount * rowCount) {
                            selected = columnCount * rowCount - 1;
                        }

                        main.GameCanvas.activeMenu.select(selected, false);
                    }

                    // Movement under 10 * scale on both axes counts as still, and the menu is told
                    // it is not dragging on frames 4 to 7; larger movement marks it as dragging.
                    if (Preferences.abs(main.GameCanvas.dragDeltaX()) < 10 * BaseScreen.scale && Preferences.abs(main.GameCanvas.dragDeltaY()) < 10 * BaseScreen.scale) {
                        if (dragDuration > 3L && dragDuration < 8L) {
                            main.GameCanvas.activeMenu.setDragging(false);
                        }
                    } else {
                        main.GameCanvas.activeMenu.setDragging(true);
                    }
                }

                if (main.GameCanvas.pointerReleased) {
                    dragging = false;
                    // Fling: the distance since the last sample is divided by the frames that
                    // sample took. 60 px over 2 frames gives 60 / 2 * 10 = 300. This needs more
                    // than 40 px, under 20 frames, and an offset strictly inside the range.
                    int xTicks = (int) (frameTick - xSampleTick);
                    int dragX = touchStartX - main.GameCanvas.pointerX;
                    int dragY = touchStartY - main.GameCanvas.pointerY;
                    if (Preferences.abs(dragX) > 40 && xTicks < 20 && targetX > 0 && targetX < maxScrollX) {
                        velocityX = dragX / xTicks * 10;
                    }

                    int yTicks = (int) (frameTick - ySampleTick);
                    if (Preferences.abs(dragY) > 40 && yTicks < 20 && scrollY > 0 && scrollY < maxScrollY) {
                        velocityY = dragY / yTicks * 10;
                    }

                    xSampleTick = -1L;
                    ySampleTick = -1L;

                    if (Preferences.abs(main.GameCanvas.dragDeltaX()) < 10 * BaseScreen.scale && Preferences.abs(main.GameCanvas.dragDeltaY()) < 10 * BaseScreen.scale) {
                        // A still tap of 4 frames or fewer waits 5 more frames before confirming.
                        // A longer still press confirms at once.
                        if (dragDuration <= 4L) {
                            settleTicks = 5;
                            main.GameCanvas.activeMenu.setDragging(false);
                        } else {
                            main.GameCanvas.activeMenu.select(selected, true);
                            if (main.GameCanvas.activeMenu != Dialog.instance) {
                                main.GameCanvas.activeMenu.setDragging(true);
                            }
                        }
                    }

                    // The release is consumed here, so it is handled only once.
                    main.GameCanvas.pointerReleased = false;
                }
            }

        }
    }

    private void scrollToSelection() {
        // Skipped while the pointer is held, so a drag is not overridden by recentring.
        if (!main.GameCanvas.pointerHeld) {
            // Centres the selected column. With rowCount 3, index 7 is column 2, so 2*60 - 180/2 +
            // 60/2 = 60, which is then clamped to 0..maxScrollX.
            targetX = selected / rowCount * cellWidth - viewWidth / 2 + cellWidth / 2;
            if (targetX < 0) {
                targetX = 0;
            }

            if (targetX > maxScrollX) {
                targetX = maxScrollX;
            }

            // scrollX jumps straight to targetX only for column 0 or past the last column.
            if (selected / rowCount > columnCount - 1 || selected / rowCount == 0) {
                scrollX = targetX;
            }

            // Centres the selected row the same way: row 1 with cellHeight 40 gives 40 -
            // itemHeight/2 + 20, clamped to 0..maxScrollY.
            scrollY = selected % rowCount * cellHeight - itemHeight / 2 + cellHeight / 2;
            if (scrollY < 0) {
                scrollY = 0;
            }

            if (scrollY > maxScrollY) {
                scrollY = maxScrollY;
            }

            if (selected % rowCount > rowCount - 1 || selected % rowCount == 0) {
                targetY = scrollY;
            }

        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpo");
    }

    public static void staticSuperCleaningRoutine() {
        // Clears the shared scroll offsets for every instance.
        scrollX = 0;
        targetX = 0;
        targetY = 0;
        scrollY = 0;
    }
}

/*
 * Tracks a selected index over a grid of itemCount cells and the scroll that keeps it in view;
 * configure must run first to derive the grid and limits. Each frame, update moves the selection
 * by arrow keys with wraparound and recentres on it. It also turns pointer drags, taps and flicks
 * into scroll, velocity, and select calls on GameCanvas.activeMenu. Along X, index / columns picks
 * the cell, each cellHeight wide; along Y, index % columns picks it, each cellWidth tall.
 */
package unnamed;

import calrarel.CalraRel;

public final class SelectionCursor {
    public boolean active = false;
    public int offsetX;
    private int rows;
    private int columns;
    private int itemCount;
    private int cellWidth;
    private int cellHeight;
    private int viewWidth;
    public int viewHeight;
    private int offsetY;
    public int spacingX;
    public int spacingY;
    private int padX;
    public int marginX;
    public int marginY;
    public int maxScrollX;
    public int maxScrollY;
    /**
     * The scroll targets and anchors are static, so every SelectionCursor shares one scroll
     * position. Both configure and staticSuperCleaningRoutine reset them.
     */
    public static int targetX;
    public static int targetY;
    public static int anchorX;
    public static int anchorY;
    private int selectedIndex;
    private long tick = 0L;
    private long pressTick;
    private boolean moved;
    public boolean dragging = false;
    public int velocityX;
    public int velocityY;
    /**
     * Frames left before a short tap is confirmed; while this is above zero, pointer input is not
     * read.
     */
    private int pauseFrames;
    private int dragStartX;
    private int dragStartY;
    private long dragTickX = 0L;
    private int startAnchorX = 0;
    private int lastPointerX;
    private long dragTickY = 0L;
    private int startAnchorY = 0;
    private int lastPointerY;

    static { CalraRel.classLoaded("ww"); }

    public void configure(int offsetY, int offsetX, int cellWidth, int cellHeight,
                          int contentHeight, int contentWidth, int viewHeight, int viewWidth, int itemCount) {
        this.offsetY = offsetY;
        this.offsetX = offsetX;
        // Grid steps come from integer division, so cellHeight and cellWidth must be nonzero. For
        // example, a contentWidth of 300 with a cellHeight of 40 gives 7 steps along X.
        this.rows = contentWidth / cellHeight;
        this.columns = contentHeight / cellWidth;
        this.itemCount = itemCount;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.padX = contentHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.selectedIndex = 0;
        targetX = 0;
        anchorX = 0;
        // Each limit is content minus view, floored at 0; for example, content 300 and view 200
        // allow 100 pixels.
        this.maxScrollX = contentWidth - this.viewWidth;
        if (this.maxScrollX < 0) {
            this.maxScrollX = 0;
        }
        targetY = 0;
        anchorY = 0;
        this.maxScrollY = contentHeight - this.viewHeight;
        if (this.maxScrollY < 0) {
            this.maxScrollY = 0;
        }
        this.active = true;
        this.tick = 0L;
    }

    public void setSelectedIndex(int idx) {
        this.selectedIndex = idx;
        this.scrollToSelection();
    }

    private void scrollToSelection() {
        // While the pointer is held the drag owns the scroll, so key moves and setSelectedIndex
        // change only the index.
        if (!main.GameCanvas.pointerHeld) {
            // Centres the selected cell: with columns 3, cellHeight 40 and viewWidth 200, index 10
            // is step 3, giving 120 - 100 + 20 = 40. The result is then clamped to 0..maxScrollX.
            targetX = this.selectedIndex / this.columns * this.cellHeight - this.viewWidth / 2
                      + this.cellHeight / 2;
            if (targetX < 0) {
                targetX = 0;
            }
            if (targetX > this.maxScrollX) {
                targetX = this.maxScrollX;
            }
            // The anchor jumps to the target only at the first step along X or at step rows and
            // beyond; otherwise it keeps its previous value.
            if (this.selectedIndex / this.columns > this.rows - 1
                || this.selectedIndex / this.columns == 0) {
                anchorX = targetX;
            }

            targetY = this.selectedIndex % this.columns * this.cellWidth - this.viewHeight / 2
                      + this.cellWidth / 2;
            if (targetY < 0) {
                targetY = 0;
            }
            if (targetY > this.maxScrollY) {
                targetY = this.maxScrollY;
            }
            // In effect, anchorY follows targetY only when the selection is at position 0 along Y.
            if (this.selectedIndex % this.columns > this.columns - 1
                || this.selectedIndex % this.columns == 0) {
                anchorY = targetY;
            }
        }
    }

    public void update() {
        ++this.tick;
        this.moved = false;

        // Keyboard navigation
        if (main.GameCanvas.keyStates[8]) { // Down
            this.selectedIndex += this.columns;
            if (this.selectedIndex >= this.itemCount) {
                this.selectedIndex = 0;
            }
        } else if (main.GameCanvas.keyStates[2]) { // Up
            this.selectedIndex -= this.columns;
            if (this.selectedIndex < 0) {
                this.selectedIndex = this.itemCount - 1;
            }
        } else if (main.GameCanvas.keyStates[6]) { // Right
            this.selectedIndex++;
            if (this.selectedIndex >= this.itemCount) {
                this.selectedIndex = 0;
            }
        } else if (main.GameCanvas.keyStates[4]) { // Left
            this.selectedIndex--;
            if (this.selectedIndex < 0) {
                this.selectedIndex = this.itemCount - 1;
            }
        }

        if (main.GameCanvas.keyStates[4] || main.GameCanvas.keyStates[6] || main.GameCanvas.keyStates[8] || main.GameCanvas.keyStates[2]) {
            this.moved = true;
            main.GameCanvas.activeMenu.select(this.selectedIndex, false);
            // Clearing all four flags means each set flag moves the selection once, not again on
            // the next frame.
            main.GameCanvas.keyStates[4] = main.GameCanvas.keyStates[6] = main.GameCanvas.keyStates[8] = main.GameCanvas.keyStates[2] = false;
        }

        if (this.moved) {
            this.scrollToSelection();
        }

        // With a popup or overlay shown, only keyboard navigation runs.
        if (main.GameCanvas.popup != null || main.GameCanvas.overlay != null) {
            return;
        }

        // Counts down the delay set by a quick tap. At zero the selection is confirmed with
        // select(..., true), except when the active menu is Dialog.instance, where nothing further
        // happens.
        if (this.pauseFrames > 0) {
            this.pauseFrames--;
            if (this.pauseFrames != 0) {
                return;
            }
            if (main.GameCanvas.activeMenu != Dialog.instance) {
                main.GameCanvas.activeMenu.select(this.selectedIndex, true);
                return;
            }
        } else {
            // A press inside the area starts a drag from the current anchors. pointerPressed is
            // consumed so the press is handled once.
            if (main.GameCanvas.pointerPressed && main.GameCanvas.isPointerIn(this.offsetY, this.offsetX, this.padX, this.viewWidth)) {
                this.lastPointerX = main.GameCanvas.pressX;
                this.lastPointerY = main.GameCanvas.pressY;
                main.GameCanvas.pointerPressed = false;
                this.pressTick = this.tick;
                this.startAnchorX = anchorX;
                this.startAnchorY = anchorY;
                this.dragging = true;
                this.velocityX = this.velocityY = 0;
            }

            if (this.dragging) {
                long dragElapsed = this.tick - this.pressTick;
                // Each delta is the previous position minus the current one, so moving the pointer
                // left or up increases the scroll.
                int dx = this.lastPointerX - main.GameCanvas.pointerX;
                this.lastPointerX = main.GameCanvas.pointerX;
                int dy = this.lastPointerY - main.GameCanvas.pointerY;
                this.lastPointerY = main.GameCanvas.pointerY;

                if (main.GameCanvas.pointerHeld) { // Dragging
                    // Every even tick samples the pointer position and the tick; the flick speed
                    // on release is measured from the latest sample.
                    if (this.tick % 2L == 0L) {
                        this.dragStartX = main.GameCanvas.pointerX;
                        this.dragStartY = main.GameCanvas.pointerY;
                        this.dragTickX = this.dragTickY = this.tick;
                    }

                    this.velocityX = this.velocityY = 0;
                    // Strictly inside the range, the view follows the pointer one to one and
                    // accumulates in startAnchorX. At either end it is set from the press anchor
                    // plus half of GameCanvas.dragDeltaX().
                    if (targetX > 0 && targetX < this.maxScrollX) {
                        targetX = this.startAnchorX + dx;
                        this.startAnchorX = targetX;
                    } else {
                        targetX = this.startAnchorX + main.GameCanvas.dragDeltaX() / 2;
                    }

                    if (targetY > 0 && targetY < this.maxScrollY) {
                        targetY = this.startAnchorY + dy;
                        this.startAnchorY = targetY;
                    } else {
                        targetY = this.startAnchorY + main.GameCanvas.dragDeltaY() / 2;
                    }

                    anchorX = targetX;
                    anchorY = targetY;

                    // In the first 20 ticks the touched cell becomes the selection. For example,
                    // targetX 40, pointerX 100, offsetX 20 and cellHeight 40 give step 3, and
                    // targetY 0, pointerY 70, offsetY 10 and cellWidth 30 give 2. With columns 3
                    // that is index 11, clamped to 0..rows * columns - 1.
                    if (dragElapsed < 20L) {
                        int touchX = (targetX + main.GameCanvas.pointerX - this.offsetX) / this.cellHeight;
                        int touchY = (targetY + main.GameCanvas.pointerY - this.offsetY) / this.cellWidth;
                        this.selectedIndex = touchX * this.columns + touchY;

                        if (this.selectedIndex < 0) {
                            this.selectedIndex = 0;
                        }
                        if (this.selectedIndex >= this.rows * this.columns) {
                            this.selectedIndex = this.rows * this.columns - 1;
                        }
                        main.GameCanvas.activeMenu.select(this.selectedIndex, false);
                    }

                    // A total movement under 10 * BaseScreen.scale counts as a tap, not a drag.
                    if (Preferences.abs(main.GameCanvas.dragDeltaX()) < 10 * BaseScreen.scale
                        && Preferences.abs(main.GameCanvas.dragDeltaY()) < 10 * BaseScreen.scale) {
                        if (dragElapsed > 3L && dragElapsed < 8L) {
                            main.GameCanvas.activeMenu.setDragging(false);
                        }
                    } else {
                        main.GameCanvas.activeMenu.setDragging(true);
                    }
                }

                if (main.GameCanvas.pointerReleased) { // Drag released
                    this.dragging = false;
                    int tickDelta = (int) (this.tick - this.dragTickX);
                    dx = this.dragStartX - main.GameCanvas.pointerX;
                    dy = this.dragStartY - main.GameCanvas.pointerY;

                    // A flick needs more than 40 pixels since the last sample, fewer than 20
                    // ticks, and a target strictly inside the range. Division comes first, so dx
                    // 45 over 2 ticks gives 22 * 10 = 220.
                    if (Preferences.abs(dx) > 40 && tickDelta < 20
                        && targetX > 0 && targetX < this.maxScrollX) {
                        this.velocityX = dx / tickDelta * 10;
                    }

                    tickDelta = (int) (this.tick - this.dragTickY);
                    if (Preferences.abs(dy) > 40 && tickDelta < 20
                        && targetY > 0 && targetY < this.maxScrollY) {
                        this.velocityY = dy / tickDelta * 10;
                    }

                    dragTickX = -1L;
                    dragTickY = -1L;

                    // A short move counts as a tap. Released within 4 ticks, it waits 5 frames
                    // before confirming; otherwise it confirms at once and, outside the dialog,
                    // marks the menu as dragging.
                    if (Preferences.abs(main.GameCanvas.dragDeltaX()) < 10 * BaseScreen.scale
                        && Preferences.abs(main.GameCanvas.dragDeltaY()) < 10 * BaseScreen.scale) {
                        if (dragElapsed <= 4L) {
                            this.pauseFrames = 5;
                            main.GameCanvas.activeMenu.setDragging(false);
                        } else {
                            main.GameCanvas.activeMenu.select(this.selectedIndex, true);
                            if (main.GameCanvas.activeMenu != Dialog.instance) {
                                main.GameCanvas.activeMenu.setDragging(true);
                            }
                        }
                    }

                    main.GameCanvas.pointerReleased = false;
                }
            }
        }
    }

    public static void staticSuperCleaningRoutine() {
        targetX = anchorX = targetY = anchorY = 0;
    }

    public static void staticClinitSuperClone() { CalraRel.classLoaded("ww"); }
}

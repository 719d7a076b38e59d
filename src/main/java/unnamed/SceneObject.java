/*
 * Abstract element of the shared scene list. Subclasses supply update and paint, while attach and
 * detach add or remove the object in main.GameCanvas.sceneObjects.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Base for objects kept in main.GameCanvas.sceneObjects. New objects start invisible with zOrder -1.
 */
public abstract class SceneObject {
    public boolean visible;
    public short zOrder;

    static {
        CalraRel.classLoaded("bnn");
    }
	
    public SceneObject() {
        this.visible = false;
        this.zOrder = -1;
    }
	
    public abstract void update();
	
    public abstract void paint(final Graphics p0);
	
    /**
     * No duplicate check is made, so attaching twice lists the object twice. Each detach removes
     * one copy.
     */
    public final void attach() {
        main.GameCanvas.sceneObjects.addElement(this);
    }
	
    public void detach() {
        main.GameCanvas.sceneObjects.removeElement(this);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnn");
    }

    public static void staticSuperCleaningRoutine() {}
}

package com.nokia.mid.ui;

/**
 * Stand-in for the phone's device API. The emulator has no backlight to drive, so setting the
 * lights does nothing.
 */
public final class DeviceControl {

    private DeviceControl() {
    }

    public static void setLights(int num, int level) {
    }
}

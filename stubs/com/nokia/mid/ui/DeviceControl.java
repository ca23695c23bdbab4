package com.nokia.mid.ui;

/**
 * Stand-in for Nokia's DeviceControl (the phone's backlight), which no registry serves. It keeps
 * the last setLights call so a run or a test can read it.
 */
public final class DeviceControl {
    public static int lastLight = -1;
    public static int lastLevel = -1;

    private DeviceControl() {
    }

    public static void setLights(int light, int level) {
        lastLight = light;
        lastLevel = level;
    }
}

/*
 * Holds a single static SheetEventListener shared across the app.
 */
package common;

import events.SheetEventListener;

/**
 * The song sheet that is open, so that playback ending elsewhere can stop its spinning icon.
 */
public final class Globals {
    /**
     * Null until a sheet sets it, so readers must check before calling.
     */
    public static SheetEventListener eventListener;

    private Globals() {
    }
}

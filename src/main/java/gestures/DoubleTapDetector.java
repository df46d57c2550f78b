/*
 * Its fields are public and mutable so the touch listener can record lift times and set
 * tappedRecently before calling onTap.
 */
package gestures;

/**
 * Told of each finger lift on a view by ElectroPadTouchListener; tappedRecently is true during onTap
 * when the lift came within 300 ms of the previous one. The listener's caller hands it in.
 */
public abstract class DoubleTapDetector {
    public static boolean globalFlag;
    public long lastTapTime;
    public boolean tappedRecently;

    public abstract void onTap();
}

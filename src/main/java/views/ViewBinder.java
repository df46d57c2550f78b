/*
 * currentActivity is a public static that RecordFragment reads and skips while it is null.
 */
package views;

import android.view.View;

import host.FragmentHost;

/**
 * Looks up views for the bindings, and keeps the pad screen created last, where the recorder widget
 * shows the recordings.
 */
public final class ViewBinder {
    public static FragmentHost currentActivity;

    private ViewBinder() {
    }

    /**
     * The view with the id below root, or null.
     */
    public static View findChildViewById(View root, int id) {
        // Searches root itself as well as its descendants.
        return root.findViewById(id);
    }
}

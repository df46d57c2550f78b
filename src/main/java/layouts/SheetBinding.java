/*
 * Gives a sheet typed access to its views, all fixed at construction. getRoot returns the first
 * constructor argument, which is kept apart from the public root field, so the two may be the same
 * layout or different ones. variant is stored as given.
 */
package layouts;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

/**
 * Views of bottom_sheet_song, by id; variant tells which sheet built it.
 */
public final class SheetBinding {
    private final RelativeLayout rootView;
    public final ImageView closeButton;
    public final ImageView stopButton;
    public final RelativeLayout root;
    public final ListView songList;
    public final int variant;

    public SheetBinding(RelativeLayout rootView, ImageView closeButton, ImageView stopButton, RelativeLayout root, ListView songList, int variant) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.stopButton = stopButton;
        this.root = root;
        this.songList = songList;
        this.variant = variant;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}

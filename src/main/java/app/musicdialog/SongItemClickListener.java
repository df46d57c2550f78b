/*
 * Handles a tap on a song row. It hides the song sheet, then passes the path stored at the tapped
 * position in the fragment's path list to the fragment's listener.
 */
package app.musicdialog;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class SongItemClickListener implements AdapterView.OnItemClickListener {

    public final SongListFragment fragment;

    public SongItemClickListener(SongListFragment songListFragment) {
        this.fragment = songListFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View clickView, int position, long l) {
        SongListFragment fragment = this.fragment;
        BottomSheetDialog bottomSheetDialog = fragment.getDialog() instanceof BottomSheetDialog ? (BottomSheetDialog) fragment.getDialog() : null;
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog != null ? bottomSheetDialog.getBehavior() : null;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        ArrayList<String> selectedSong = fragment.paths;
        // Paths and titles grow together, one entry per song, so a row position counts into both.
        // With no path list, the listener receives the text "null".
        String selectedPath = String.valueOf(selectedSong != null ? selectedSong.get(position) : null);
        fragment.listener.onSongSelected(selectedPath);
    }
}

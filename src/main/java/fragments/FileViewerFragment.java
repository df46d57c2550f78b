/*
 * Lists the recordings from RecordFragment's folder in a RecyclerView, and shows an empty-state
 * text when there are none. A tap hands the file to the song player of the RecordFragment in the
 * recordView container. A long press stores the file in renaming and opens the rename dialog with
 * this fragment as its callback. The dialog answers through onRename or onCancel, and both clear
 * renaming. The back button removes the fragment from its manager.
 */
package fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.musicdialog.RenameCallback;
import app.musicdialog.RenameDialogFragment;

import renrerio.koplo.joss.R;

import sound.recorder.widget.ui.adapter.AudioRecorderAdapter;

import ui.decoration.DividerItemDecoration;

import java.io.File;
import java.util.List;

/**
 * The recordings shown over the pads: a tap plays one, a long press renames it.
 */
public class FileViewerFragment extends Fragment implements RenameCallback {

    private AudioRecorderAdapter adapter;
    private File dir;
    // The file whose rename sheet is open.
    private File renaming;

    public FileViewerFragment() {
        super(R.layout.fragment_file_viewer);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.btnBack).setOnClickListener(v -> handleBackPressed());
        dir = RecordFragment.recordingsDir(requireContext());
        List<File> records = RecordFragment.recordings(requireContext());

        // The second listener gives rows a long press; the dialog gets the folder path with a
        // trailing slash and the file's current name.
        adapter = new AudioRecorderAdapter((position, file) -> play(file), (position, file) -> {
            renaming = file;
            new RenameDialogFragment(dir.getPath() + "/", file.getName(), this).show(getParentFragmentManager(), "rename");
        });
        adapter.records = records;
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity()));
        recyclerView.setAdapter(adapter);
        TextView tvEmpty = view.findViewById(R.id.tvEmpty);
        tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void play(File file) {
        // Playback goes through the recorder bar's SongPlayer, so a file started here replaces any
        // song that player is already playing.
        Fragment recordView = getParentFragmentManager().findFragmentById(R.id.recordView);
        if (recordView instanceof RecordFragment) {
            ((RecordFragment) recordView).songPlayer.onSongSelected(file.getPath());
        }
    }

    @Override
    public void onRename(String path, String filename, boolean removeAndAdd) {
        File from = renaming;
        renaming = null;
        // indexOf compares files by path, so a file that has left the list since the long press
        // gives -1 and the rename is skipped.
        int position = adapter.records.indexOf(from);
        if (!removeAndAdd || position < 0) {
            return;
        }
        File to = new File(path);
        // An existing target is left alone and the row keeps its old name.
        if (to.exists()) {
            Toast.makeText(requireContext(), "\"" + to.getName() + "\" already exists", Toast.LENGTH_SHORT).show();
        } else if (!from.renameTo(to)) {
            Toast.makeText(requireContext(), "Could not rename " + from.getName(), Toast.LENGTH_SHORT).show();
        } else {
            // Only the changed row is rebound, at its old position.
            adapter.records.set(position, to);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onCancel() {
        renaming = null;
    }

    public void handleBackPressed() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}

/*
 * Lists the recordings in a RecyclerView whose adapter starts on the empty audioRecords list and
 * takes no long press. The rows are loaded by a coroutine on the activity's lifecycle scope, so
 * the load is cancelled when the activity is destroyed. A data observer shows the empty text
 * whenever a change leaves no rows. Playback keeps one MediaPlayer of its own, freed when a file
 * ends, when another file is tapped and when the activity is destroyed.
 */
package sound.recorder.widget.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coroutines.CoroutineBuilders;

import kotlin.coroutines.Continuation;

import renrerio.koplo.joss.R;

import sound.recorder.list.LoadRecordsSuspendLambdaKt;
import sound.recorder.widget.ui.adapter.AudioRecorderAdapter;

import ui.decoration.DividerItemDecoration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen listing the recordings; a tap plays one.
 */
public class ListRecordActivity extends AppCompatActivity {

    public AudioRecorderAdapter audioRecorderAdapter;
    public List<File> audioRecords = new ArrayList<>();
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_record);
        TextView tvEmpty = findViewById(R.id.tvEmpty);
        // Hidden until the first change notice, so the empty text does not flash before the loader
        // has run.
        tvEmpty.setVisibility(View.GONE);
        audioRecorderAdapter = new AudioRecorderAdapter((position, file) -> play(file), null);
        audioRecorderAdapter.records = audioRecords;
        // The loader reports its rows with notifyDataSetChanged.
        audioRecorderAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is overridden, so ranged notifications leave the empty text as it
                // was.
                tvEmpty.setVisibility(audioRecorderAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.setAdapter(audioRecorderAdapter);
        // The continuation from the launch lambda is passed on, so the loader runs as the
        // coroutine's suspend body.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                (scope, continuation) -> LoadRecordsSuspendLambdaKt.loadRecordsSuspendLambda(this, (Continuation) continuation), 3);
    }

    private void play(File file) {
        // Freed first so a second tap stops the song already playing.
        releasePlayer();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getPath());
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
            return;
        }
        mediaPlayer.setOnCompletionListener(mp -> releasePlayer());
        player = mediaPlayer;
        mediaPlayer.start();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
}

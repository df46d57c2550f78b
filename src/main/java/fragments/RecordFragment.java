/*
 * Drives the mic recorder from a single button. The first press starts recording into a new
 * timestamped file in the recordings folder, asking for RECORD_AUDIO first when needed; the next
 * press stops it and shows the saved name. recorder, recordStream and recordFile are set together
 * only after a successful start, and a non-null recorder marks a recording in progress. The static
 * recordingsDir and recordings are also used by the file viewer and the list screen. The other
 * buttons open sheets from the parent fragment manager.
 */
package fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.musicdialog.NotesFragment;
import app.musicdialog.SettingsBottomSheet;
import app.musicdialog.SongListFragment;
import app.renrerio.listeners.BaseAdActivity;

import host.FragmentHost;

import views.ViewBinder;

import renrerio.koplo.joss.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The recorder bar of every pad screen: records the mic, opens the recordings, the songs, the
 * settings and the notes.
 */
public class RecordFragment extends Fragment {

    /**
     * Plays the songs and recordings; made when the fragment is attached, since it needs a context.
     */
    public SongPlayer songPlayer;

    /**
     * Registered as a field initializer, so it exists before the fragment is started, as the
     * Activity Result API requires; a refusal calls the activity's showSettingsDialog.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    startRecording();
                } else {
                    ((BaseAdActivity) requireActivity()).showSettingsDialog();
                }
            });

    private TextView tvStatus;
    private MediaRecorder recorder;
    private FileOutputStream recordStream;
    private File recordFile;

    public RecordFragment() {
        super(R.layout.fragment_record);
    }

    /**
     * The folder the recordings are kept in, created when missing.
     */
    public static File recordingsDir(Context context) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the app's
        // internal files folder is used instead.
        File dir = new File(base != null ? base : context.getFilesDir(), "Recordings");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The recorded files, newest first.
     */
    public static List<File> recordings(Context context) {
        // listFiles returns null when the folder cannot be read; the filter keeps plain files
        // only.
        File[] files = recordingsDir(context).listFiles(File::isFile);
        List<File> records = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Sorting by time then name and reversing both gives newest first, and among files with
        // equal times the later name comes first, so B before A.
        records.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getName).reversed());
        return records;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application context outlives the fragment, and the null check keeps one player
        // across re-attachments.
        if (songPlayer == null) {
            songPlayer = new SongPlayer(context.getApplicationContext());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tvStatus = view.findViewById(R.id.tvStatus);
        view.findViewById(R.id.btnRecord).setOnClickListener(v -> onRecordClick());
        view.findViewById(R.id.btnListRecord).setOnClickListener(v -> {
            FragmentHost host = ViewBinder.currentActivity;
            if (host != null) {
                host.showFragment(new FileViewerFragment());
            }
        });
        view.findViewById(R.id.btnSong).setOnClickListener(v ->
                new SongListFragment(songPlayer.isPlaying(), songPlayer).show(getParentFragmentManager(), "songs"));
        view.findViewById(R.id.btnSetting).setOnClickListener(v ->
                new SettingsBottomSheet().show(getParentFragmentManager(), "settings"));
        view.findViewById(R.id.btnNote).setOnClickListener(v ->
                new NotesFragment().show(getParentFragmentManager(), "notes"));
    }

    /**
     * Toggles on the recorder field: a live recorder is finished, otherwise recording starts at
     * once or after the permission result.
     */
    private void onRecordClick() {
        if (recorder != null) {
            tvStatus.setText("Saved: " + finishRecording());
        } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    private void startRecording() {
        // Locale.US keeps the timestamp digits ASCII whatever the device language.
        String name = "Recording_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp3";
        File file = new File(recordingsDir(requireContext()), name);
        // The Context constructor exists from Android 12 (S); older versions only have the
        // no-argument one.
        MediaRecorder mediaRecorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(requireContext()) : new MediaRecorder();
        try {
            recordStream = new FileOutputStream(file);
            // MediaRecorder needs source, output format and encoder in this order, then the output
            // file, before prepare; a wrong order throws IllegalStateException, which the catch
            // also takes.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The recorder writes through this descriptor, so the stream has to stay open until
            // the recorder is released.
            mediaRecorder.setOutputFile(recordStream.getFD());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // A failed start leaves the fields untouched, so the next press tries again, and the
            // partial file is deleted.
            mediaRecorder.release();
            closeStream();
            file.delete();
            tvStatus.setText("Recording failed: " + e.getMessage());
            return;
        }
        recorder = mediaRecorder;
        recordFile = file;
        tvStatus.setText("Recording...");
    }

    /**
     * Stops the recorder and keeps the file; returns its name.
     */
    private String finishRecording() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Thrown when stopped before any audio came in; the file is kept all the same.
        }
        recorder.release();
        recorder = null;
        // The stream is closed after release, once the recorder no longer writes to its
        // descriptor.
        closeStream();
        return recordFile.getName();
    }

    private void closeStream() {
        if (recordStream != null) {
            try {
                recordStream.close();
            } catch (IOException ignored) {
                // The recorder has already written what it had.
            }
            recordStream = null;
        }
    }

    @Override
    public void onDestroy() {
        if (recorder != null) {
            // Leaving mid-recording still finalises the file and frees the microphone.
            finishRecording();
        }
        if (songPlayer != null) {
            songPlayer.release();
        }
        super.onDestroy();
    }
}

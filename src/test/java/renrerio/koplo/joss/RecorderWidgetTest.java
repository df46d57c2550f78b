/*
 * Tests the recorder widget hosted on the koplo screen: recording to a file, a refused microphone,
 * the file viewer's rename sheet, the song sheet fed by a fake MediaStore, the settings and notes
 * sheets, and the recordings list screen. start() and press() idle the main looper after each
 * action so dialogs and fragments exist before they are looked up. Song lists and record lists are
 * loaded off the main thread, so those tests poll with waitFor, and mediaStoreHolds must be called
 * before the screen queries for songs.
 */
package renrerio.koplo.joss;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.musicdialog.NotesFragment;
import app.musicdialog.SettingsBottomSheet;
import app.musicdialog.SongListFragment;
import fragments.FileViewerFragment;
import fragments.RecordFragment;
import model.Song;
import org.greenrobot.eventbus.EventBus;
import sound.recorder.widget.ui.activity.ListRecordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecorderWidgetTest {
    /** Runs the main looper until the condition holds; the song and record loaders work on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idle plus a 10 ms sleep, about 5 s, before the final assertion
        // fails on a condition that never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static RenrerioActivity start() {
        RenrerioActivity activity = Robolectric.buildActivity(RenrerioActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void press(RenrerioActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordingStartsAndStopsIntoAFile() {
        RenrerioActivity activity = start();
        // With the permission granted, the first press starts recording at once and the second
        // stops it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TextView status = activity.findViewById(R.id.tvStatus);
        press(activity, R.id.btnRecord);
        assertEquals("Recording...", status.getText().toString());
        press(activity, R.id.btnRecord);
        // Status reads "Saved: " followed by the file name, which must exist in the recordings
        // folder.
        String name = status.getText().toString().substring("Saved: ".length());
        assertTrue(new File(RecordFragment.recordingsDir(activity), name).isFile());
    }

    @Test
    public void refusedMicrophoneOpensTheSettingsDialog() {
        RenrerioActivity activity = start();
        // No permission was granted here, so this press only asks for the microphone.
        press(activity, R.id.btnRecord);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission", shadowOf(dialog).getTitle().toString());
        // The status keeps its "Ready" text, so no recording started.
        assertEquals("Ready", ((TextView) activity.findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void fileViewerListsAndRenamesARecording() throws Exception {
        RenrerioActivity activity = start();
        File recording = new File(RecordFragment.recordingsDir(activity), "take.mp3");
        // An empty file is enough for the viewer to list it.
        assertTrue(recording.createNewFile());
        press(activity, R.id.btnListRecord);
        FileViewerFragment viewer = (FileViewerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentFileViewer);
        RecyclerView list = viewer.requireView().findViewById(R.id.recyclerView);
        // Layout is needed before row views exist to read or long-press.
        list.measure(0, 0);
        list.layout(0, 0, 600, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("take.mp3", ((TextView) row.findViewById(R.id.tvName)).getText().toString());

        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("rename").requireView();
        TextInputEditText input = sheet.findViewById(R.id.filenameInput);
        // The rename sheet shows the name without its ".mp3" extension.
        assertEquals("take", input.getText().toString());
        input.setText("groove");
        sheet.findViewById(R.id.okBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new name keeps the ".mp3" extension and replaces the old file.
        File renamed = new File(recording.getParentFile(), "groove.mp3");
        assertTrue(renamed.isFile());
        assertFalse(recording.exists());
        // Laying out again rebinds the row so it shows the new name.
        list.layout(0, 0, 600, 800);
        row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("groove.mp3", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
    }

    /** The device's audio files, as MediaStore lists them. */
    static void mediaStoreHolds(String[]... songs) {
        // Registers a provider under the "media" authority, so MediaStore queries from the app
        // reach it.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"title", "_data"});
                for (String[] song : songs) {
                    cursor.addRow(song);
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    @Test
    public void aSongPickedFromTheSheetPlaysUntilItsStopButton() throws Exception {
        mediaStoreHolds(new String[]{"Koplo Night", "/music/koplo.mp3"}, new String[]{"Dangdut", "/music/dangdut.mp3"});
        // Only the song that will be played needs media info for ShadowMediaPlayer.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/dangdut.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        RenrerioActivity activity = start();
        RecordFragment widget = (RecordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.recordView);
        press(activity, R.id.btnSong);
        SongListFragment sheet = (SongListFragment) activity.getSupportFragmentManager().findFragmentByTag("songs");
        ListView songs = sheet.requireView().findViewById(R.id.listView);
        waitFor(() -> songs.getAdapter() != null && songs.getAdapter().getCount() == 2);
        // Rows keep MediaStore order, so position 1 is "Dangdut".
        assertEquals("Dangdut", songs.getAdapter().getItem(1));

        songs.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a song closes the sheet and starts it on the widget's player; the screen's stop
        // icon appears.
        assertFalse(sheet.isAdded());
        assertTrue(widget.songPlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.binding.ivStop.getVisibility());

        press(activity, R.id.btnSong);
        sheet = (SongListFragment) activity.getSupportFragmentManager().findFragmentByTag("songs");
        View stop = sheet.requireView().findViewById(R.id.ivStop);
        // Reopened while a song plays, the sheet shows its own stop button.
        assertEquals(View.VISIBLE, stop.getVisibility());
        stop.performClick();
        assertFalse(widget.songPlayer.isPlaying());
        // Stopping from the sheet hides both the sheet's and the screen's stop icons.
        assertEquals(View.GONE, stop.getVisibility());
        assertEquals(View.GONE, activity.binding.ivStop.getVisibility());
    }

    @Test
    public void emptyMediaStoreShowsItsToast() throws Exception {
        // No songs at all, so the cursor the app reads is empty.
        mediaStoreHolds();
        RenrerioActivity activity = start();
        press(activity, R.id.btnSong);
        assertEquals("No Music Found on SD Card.", ShadowToast.getTextOfLatestToast());
        // A list from the bus is loaded on a background thread; its toast still shows.
        ShadowToast.reset();
        // An empty song list posted on the default EventBus takes the background path and must
        // still end in the same toast.
        EventBus.getDefault().post(new ArrayList<Song>());
        waitFor(() -> "No Music Found on SD Card.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsAndNotesOpenTheirSheets() {
        RenrerioActivity activity = start();
        press(activity, R.id.btnSetting);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("settings") instanceof SettingsBottomSheet);
        press(activity, R.id.btnNote);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("notes") instanceof NotesFragment);
    }

    @Test
    public void recordingsScreenListsTheFilesNewestFirst() throws Exception {
        RenrerioActivity host = start();
        File older = new File(RecordFragment.recordingsDir(host), "a.mp3");
        File newer = new File(RecordFragment.recordingsDir(host), "b.mp3");
        assertTrue(older.createNewFile() && newer.createNewFile());
        // The older file's time is set far in the past; the newer one keeps its creation time, so
        // it must come first.
        assertTrue(older.setLastModified(1000000L));
        ListRecordActivity activity = Robolectric.buildActivity(ListRecordActivity.class).setup().get();
        // The recordings list loads off the main thread, so the test waits for both files.
        waitFor(() -> activity.audioRecorderAdapter.getItemCount() == 2);
        assertEquals(newer, activity.audioRecorderAdapter.records.get(0));
        assertEquals(older, activity.audioRecorderAdapter.records.get(1));
    }
}

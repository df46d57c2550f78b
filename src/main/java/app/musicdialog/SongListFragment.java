/*
 * Shows a non-draggable bottom sheet that lists songs, with a close button and an optional
 * spinning stop button. onCreateView builds the binding, sets up the sheet and window, and
 * registers for preference changes. Unless the "addSong" preference is set, it queries the
 * device's audio store through loadSongs. loadSongs hands a cursor on its first row to a coroutine
 * that fills the titles and paths lists. A sticky song-list event from the event bus also goes
 * through loadSongs. Taps reach ActionClickListener and SongItemClickListener, which call back
 * into this fragment and its SongSelectCallback.
 */
package app.musicdialog;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import common.Globals;

import androidx.core.view.WindowCompat;

import events.SheetEventListener;

import renrerio.koplo.joss.R;

import layouts.SheetBinding;

import app.renrerio.listeners.AnimationStateListener;

import model.Song;

import prefs.AppPreferences;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import views.ViewBinder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A bottom sheet containing a list of songs to be displayed.
 */

public final class SongListFragment extends BottomSheetDialogFragment implements SharedPreferences.OnSharedPreferenceChangeListener, SheetEventListener {

    /**
     * Set in onCreateView; the icon methods read stopButton from it, so they need the view to
     * exist first.
     */
    public SheetBinding binding;
    public final SongSelectCallback listener;
    /**
     * Parallel lists: the entries at one index in titles and in paths describe the same song. Both
     * start null and are created in onCreateView; loaders skip a list that is still null.
     */
    public ArrayList<String> titles, paths;
    /**
     * Starts empty and is the list onCreateView passes to loadSongs.
     */
    public final ArrayList<Song> songList;
    public ArrayAdapter<String> adapter;
    /**
     * Loaded by startRotateAnimation and played on the stop button by startIconAnimation.
     */
    public Animation rotateAnim;
    public SharedPreferences preferences;
    /**
     * Decides whether the stop button is shown and spinning when the sheet opens.
     */
    public final boolean showIcon;

    public SongListFragment(boolean showIcon, SongSelectCallback listener) {
        this.showIcon = showIcon;
        this.listener = listener;
        this.songList = new ArrayList<>();
    }

    /**
     * Adds a trailing period, so a null message is logged as "null.".
     */
    public static void logError(String message) {
        Log.e("message", message + ".");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent. The three lookups below run in order, and i keeps the ID of
        // the last one tried, so the exception at the end names the view that was missing.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_song, null, false);
        int i = R.id.btnCLose;
        ImageView btnClose = (ImageView) ViewBinder.findChildViewById(inflate, i);
        if (btnClose != null) {
            i = R.id.ivStop;
            ImageView ivStop = (ImageView) ViewBinder.findChildViewById(inflate, i);
            if (ivStop != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                i = R.id.listView;
                ListView listView = (ListView) ViewBinder.findChildViewById(inflate, i);
                if (listView != null) {
                    this.binding = new SheetBinding(relativeLayout, btnClose, ivStop, relativeLayout, listView, 14);

                    // With no context, the sheet setup and loading are skipped and the bare
                    // binding root is returned.
                    if (getContext() != null) {
                        androidx.fragment.app.FragmentActivity activity = requireActivity();
                        try {
                            BottomSheetDialog bottomSheetDialog = getDialog() instanceof BottomSheetDialog ? (BottomSheetDialog) getDialog() : null;
                            BottomSheetBehavior bottomSheetBehavior;
                            if (bottomSheetDialog != null) {
                                bottomSheetBehavior = bottomSheetDialog.getBehavior();
                            } else {
                                bottomSheetBehavior = null;
                            }
                            if (bottomSheetBehavior != null) {
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                            BottomSheetDialog bottomSheetDialog2 = getDialog() instanceof BottomSheetDialog ? (BottomSheetDialog) getDialog() : null;

                            BottomSheetBehavior bottomSheetBehavior2 = bottomSheetDialog2 != null ? bottomSheetDialog2.getBehavior() : null;
                            if (bottomSheetBehavior2 != null) {
                                // Turning off dragging means the sheet can't be swiped away, so it
                                // closes only through the buttons or a selection.
                                bottomSheetBehavior2.setDraggable(false);
                            }


                            // From Android 11 (API 30) the window draws edge to edge; on older
                            // versions it resizes for the keyboard instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (getDialog() != null) {
                                    Window window = getDialog().getWindow();
                                    if (window != null) {
                                        WindowCompat.setDecorFitsSystemWindows(window, false);
                                    }
                                }
                            } else if (getDialog() != null) {
                                Window window2 = getDialog().getWindow();
                                if (window2 != null) {
                                    window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                }
                            }

                            // Registered here; onPause() unregisters and onResume() registers again, so each
                            // registration is paired.
                            preferences = new AppPreferences(activity).readPreferences();

                            preferences.registerOnSharedPreferenceChangeListener(this);

                            Globals.eventListener = this;

                            // The animation has to be loaded here, before startIconAnimation plays
                            // it on the next lines.
                            this.startRotateAnimation();

                            if (this.showIcon) {
                                binding.stopButton.setVisibility(View.VISIBLE);
                                this.startIconAnimation();
                            } else {
                                binding.stopButton.setVisibility(View.GONE);
                            }
                            // Action 0 stops playback and the spin, and 1 closes the sheet; see
                            // ActionClickListener.
                            binding.stopButton.setOnClickListener(new ActionClickListener(this, 0));
                            binding.closeButton.setOnClickListener(new ActionClickListener(this, 1));
                            // Each new view gets fresh lists, so loading starts from empty.
                            titles = new ArrayList<>();
                            paths = new ArrayList<>();
                            try {
                                new AppPreferences(requireActivity());
                                // When "addSong" is true nothing is queried here; the other way
                                // songs arrive is onMessageEvent.
                                boolean addSong = AppPreferences.current().getBoolean("addSong", false);
                                if (!addSong) {
                                    this.loadSongs(songList);
                                }

                            } catch (Exception e) {
                                // Errors from the preference read or the query are logged and the
                                // sheet still shows; the outer catch does the same for the setup
                                // steps above.
                                logError(e.getMessage());
                            }
                        } catch (Exception e3) {
                            logError(e3.getMessage());
                        }

                    }

                    RelativeLayout root = this.binding.root;
                    return root;


                }
            }
        }
        // Reached only when one of the three required views is absent from the layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            // Paired with the registration in onResume, so no change callbacks arrive while the
            // sheet is paused.
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
    }

    // Registers the @Subscribe-annotated methods of this fragment with the event bus.
    @Override
    public final void onStart() {
        super.onStart();
        // Because onMessageEvent is sticky, registering also delivers the last posted song list at
        // once.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        // super.onStop() runs only after this fragment is removed from the bus.
        super.onStop();
    }

    /**
     * Queries every row of the external audio store, with all columns and no sort order. The songs
     * argument is passed on to the loader function together with the cursor.
     */
    public final void loadSongs(ArrayList<Song> artists) {
        if (getContext() != null) {
            androidx.fragment.app.FragmentActivity host = requireActivity();
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = null;
            ContentResolver contentResolver = requireActivity().getContentResolver();
            if (contentResolver != null) {
                // The query can return null; both that case and an empty result end in a toast
                // instead of a load.
                cursor = contentResolver.query(uri, null, null, null, null);

            }
            // The bus delivers lists on a background thread, so the toasts go to the UI thread.
            if (cursor == null) {
                host.runOnUiThread(() -> Toast.makeText(host, "Something Went Wrong.", Toast.LENGTH_LONG).show());
            } else if (!cursor.moveToFirst()) {
                cursor.close();
                host.runOnUiThread(() -> Toast.makeText(host, "No Music Found on SD Card.", Toast.LENGTH_LONG).show());
            } else {
                // getColumnIndex returns -1 for a column name the cursor lacks.
                final int titleColumn = cursor.getColumnIndex("title");
                final int pathColumn = cursor.getColumnIndex("_data");
                // The cursor is left on its first row, which is where CursorSongLoader starts
                // reading; that loader closes the cursor when it finishes.
                final Cursor rows = cursor;
                CoroutineBuilders.launch(CoroutineBuilders.newScope(), null, (scope, continuation) -> LoadSongListSuspendLambdaKt
                        .loadSongListSuspendLambda(artists, this, rows, titleColumn, pathColumn, (Continuation) continuation), 3);
            }
        }
    }

    public final void startRotateAnimation() {
        try {
            // Loaded fresh on each call, replacing any earlier animation object in rotateAnim.
            rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            Animation animation = rotateAnim;
            if (animation != null) {
                animation.setInterpolator(linearInterpolator);
            }
            Animation animation2 = rotateAnim;
            if (animation2 != null) {
                animation2.setStartTime(0L);
            }
            Animation animation3 = rotateAnim;
            Unit result = null;
            if (animation3 != null) {
                animation3.setInterpolator(linearInterpolator);
                animation3.setAnimationListener(new AnimationStateListener(4, this));
                result = Unit.INSTANCE;
            }
            // result stays null only when no animation was loaded; that case prints a message
            // instead of throwing.
            if (result == null) {
                System.out.println("Error: mPanAnim is null");
            }
        } catch (Exception e2) {
            logError(e2.getMessage());
        }
    }

    public final void startIconAnimation() {
        binding.stopButton.setVisibility(View.VISIBLE);
        // Plays whatever startRotateAnimation stored in rotateAnim, so that method has to run
        // first.
        binding.stopButton.startAnimation(rotateAnim);
    }

    public final void stopIconAnimation() {
        try {
            SheetBinding currentBinding = binding;
            // Before onCreateView, binding is null; the exception that follows is caught and only
            // logged.
            currentBinding.stopButton.clearAnimation();
            binding.stopButton.setVisibility(View.GONE);
        } catch (Exception e2) {
            logError(e2.getMessage());
        }
    }

    /**
     * With ASYNC the handler runs on a background thread; sticky means a list posted before
     * registration is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.ASYNC)
    public final void onMessageEvent(ArrayList<Song> event) {
        if (event != null) {
            loadSongs(event);
        }
    }
}

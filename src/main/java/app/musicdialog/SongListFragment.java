package app.musicdialog;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import bottomsheet.BaseBottomSheetFragment;

import bus.EventHandler;
import bus.HandlerMethod;
import bus.HandlerSubscription;
import bus.MessageBus;
import bus.SubscriberFinder;

import com.google.android.gms.internal.ads.ci0;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import common.Globals;

import androidx.core.view.WindowCompat;

import org.greenrobot.eventbus.android.AndroidDependenciesDetector;

import events.SheetEventListener;

import renrerio.koplo.joss.R;

import layouts.SheetBinding;

import app.renrerio.listeners.AnimationStateListener;

import model.Song;

import prefs.AppPreferences;

import support.Preconditions;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import views.ViewBinder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

/**
 * A bottom sheet containing a list of songs to be displayed.
 */

public final class SongListFragment extends BaseBottomSheetFragment implements SharedPreferences.OnSharedPreferenceChangeListener, SheetEventListener {

    public SheetBinding binding;
    public final SongSelectCallback listener;
    /**
     * Parallel lists: entry i of each describes the same song, and list clicks look up paths by
     * row position.
     */
    public ArrayList<String> titles, paths;
    public final ArrayList<Song> songList;
    public ArrayAdapter<String> adapter;
    public Animation rotateAnim;
    public SharedPreferences preferences;
    /**
     * When true, the stop button is shown and starts spinning as the sheet opens.
     */
    public final boolean showIcon;
    public static final int defaultIndex = 0;

    public SongListFragment(boolean showIcon, SongSelectCallback listener) {
        this.showIcon = showIcon;
        this.listener = listener;
        this.songList = new ArrayList<>();
    }

    /**
     * Logs under the tag "message" with a period appended; a null message is logged as "null.".
     */
    public static void logError(String message) {
        Log.e("message", message + ".");
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflate the layout for this fragment
        LayoutInflater layoutInflater = this.g0_3;
        if (layoutInflater == null) {
            layoutInflater = this.F(null);
            this.g0_3 = layoutInflater;
        }
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_song, null, false);
        // i always holds the id looked up last, so the exception below names the view that was
        // missing.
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

                    // Setup needs a context; without one the bare layout is returned.
                    if (this.o() != null) {
                        androidx.fragment.app.FragmentActivity activity = U();
                        try {
                            BottomSheetDialog bottomSheetDialog = this.B0 instanceof BottomSheetDialog ? (BottomSheetDialog) this.B0 : null;
                            BottomSheetBehavior bottomSheetBehavior;
                            if (bottomSheetDialog != null) {
                                bottomSheetBehavior = bottomSheetDialog.getBehavior();
                            } else {
                                bottomSheetBehavior = null;
                            }
                            if (bottomSheetBehavior != null) {
                                bottomSheetBehavior.setState(3);
                            }
                            BottomSheetDialog bottomSheetDialog2 = this.B0 instanceof BottomSheetDialog ? (BottomSheetDialog) this.B0 : null;

                            BottomSheetBehavior bottomSheetBehavior2 = bottomSheetDialog2 != null ? bottomSheetDialog2.getBehavior() : null;
                            if (bottomSheetBehavior2 != null) {
                                bottomSheetBehavior2.setDraggable(false);
                            }


                            // API 30 and later stop the window fitting system windows; older
                            // releases set a soft input mode instead.
                            if (Build.VERSION.SDK_INT >= 30) {
                                if (this.B0 != null) {
                                    Window window = this.B0.getWindow();
                                    if (window != null) {
                                        WindowCompat.setDecorFitsSystemWindows(window, false);
                                    }
                                }
                            } else if (this.B0 != null) {
                                Window window2 = this.B0.getWindow();
                                if (window2 != null) {
                                    window2.setSoftInputMode(16);
                                }
                            }

                            // Registered here; G() unregisters and H() registers again, so each
                            // registration is paired.
                            preferences = new AppPreferences(activity).readPreferences();

                            preferences.registerOnSharedPreferenceChangeListener(this);

                            Globals.eventListener = this;

                            // Must run before startIconAnimation, which starts rotateAnim on the
                            // stop button.
                            this.startRotateAnimation();

                            if (this.showIcon) {
                                ((ImageView) binding.stopButton).setVisibility(0);
                                this.startIconAnimation();
                            } else {
                                ((ImageView) binding.stopButton).setVisibility(8);
                            }
                            ((ImageView) binding.stopButton).setOnClickListener(new ActionClickListener(this, 0));
                            ((ImageView) binding.closeButton).setOnClickListener(new ActionClickListener(this, 1));
                            // Fresh lists replace earlier ones before loading; the loaders only
                            // add to them when they are non-null.
                            titles = new ArrayList<>();
                            paths = new ArrayList<>();
                            try {
                                new AppPreferences(U());
                                // When addSong is true no MediaStore query runs here.
                                boolean addSong = AppPreferences.current().getBoolean("addSong", false);
                                if (!addSong) {
                                    this.loadSongs(songList);
                                }

                            } catch (Exception e) {
                                // Failures are only logged; the view is still returned.
                                logError(e.getMessage());
                            }
                        } catch (Exception e3) {
                            logError(e3.getMessage());
                        }

                    }

                    RelativeLayout root = (RelativeLayout) this.binding.root;
                    return root;


                }
            }
        }
        // Reached only when one of the required views was not found.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void G() {
        this.Y = true;
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void H() {
        this.Y = true;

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
    public final void J() {
        super.J();
        MessageBus eventBus = MessageBus.getDefault();

        if (AndroidDependenciesDetector.isAndroidSDKAvailable()) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // Touching the class verifies that the EventBus Android library is present
                AndroidComponentsImpl components = new AndroidComponentsImpl();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }
        eventBus.finder.getClass();
        Class<?> subscriberClass = getClass();
        // Handlers found for a class are cached, so the reflective scan runs once per subscriber
        // class.
        ConcurrentHashMap concurrentHashMap = SubscriberFinder.methodCache;
        List findUsingReflection = (List) concurrentHashMap.get(subscriberClass);
        if (findUsingReflection == null) {
            ci0 findState = SubscriberFinder.prepareFindState();
            findState.C = subscriberClass;
            findState.B = subscriberClass;
            findState.w = false;
            findState.D = null;
            while ((Class) findState.C != null) {
                Preconditions.check(findState.D);
                findState.D = null;
                Method[] methods;
                // getDeclaredMethods sees only this class; if it throws, getMethods is used, which
                // already includes inherited public methods, and setting w ends the superclass
                // walk below.
                try {
                    methods = ((Class) findState.C).getDeclaredMethods();
                } catch (Throwable th) {
                    try {
                        methods = ((Class) findState.C).getMethods();
                    } catch (LinkageError e2) {
                        String message = "Could not inspect methods of ".concat(((Class) findState.C).getName()).concat(
                                ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                        throw new EventBusException(message, e2);
                    }
                    findState.w = true;
                }
                int length = methods.length;
                for (int i6 = 0; i6 < length; i6++) {
                    Method method = methods[i6];
                    int modifiers = method.getModifiers();
                    // Only public methods with exactly one parameter and an EventHandler
                    // annotation qualify; any bit of the 5192 mask rules a method out.
                    if ((modifiers & 1) != 0 && (modifiers & 5192) == 0) {
                        Class<?>[] types = method.getParameterTypes();
                        if (types.length == 1) {
                            EventHandler annotation = method.getAnnotation(EventHandler.class);
                            if (annotation != null) {
                                Class<?> cls2 = types[0];
                                Map map = (Map) findState.y;
                                // The first handler for an event type is stored as a Method; a
                                // later one for the same type goes through the check below and is
                                // skipped if it fails.
                                Object existing = map.put(cls2, method);
                                if (existing != null) {
                                    if (existing instanceof Method) {
                                        if (!findState.a((Method) existing, cls2)) {
                                            throw new IllegalStateException();
                                        }
                                        map.put(cls2, findState);
                                    }
                                    if (!findState.a(method, cls2)) {
                                        continue;
                                    }
                                }

                                ThreadMode mode = annotation.threadMode();
                                HandlerMethod subscriberMethod = new HandlerMethod(method, cls2, mode, annotation.priority(), annotation.sticky());
                                ((List) findState.x).add(subscriberMethod);
                            }
                        }
                    }
                }
                if (!findState.w) {
                    Class<?> superclass = ((Class) findState.C).getSuperclass();
                    findState.C = superclass;
                    String name = superclass.getName();
                    // The walk moves to superclasses until it reaches one from java., javax.,
                    // android. or androidx.
                    if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
                            && !name.startsWith("androidx.")) {
                        continue;
                    }
                }
                findState.C = null;
            }

            findUsingReflection = SubscriberFinder.getMethodsAndRelease(findState);
            // A subscriber without handlers is an error rather than a silent no-op.
            if (findUsingReflection.isEmpty()) {
                throw new EventBusException("Subscriber " + String.valueOf(subscriberClass) + " and its super classes have no public methods with the @Subscribe annotation");
            }
            concurrentHashMap.put(subscriberClass, findUsingReflection);
        }

        // Subscribing happens under the bus lock, as does removal in K().
        synchronized (eventBus) {
            for (HandlerMethod subscriberMethod2 : (List<HandlerMethod>) findUsingReflection) {
                eventBus.subscribe(this, subscriberMethod2);
            }
        }
    }

    @Override
    public final void K() {
        MessageBus eventBus = MessageBus.getDefault();
        synchronized (eventBus) {
            List list = (List) eventBus.typesBySubscriber.get(this);
            if (list != null) {
                for (Class cls : (List<Class>) list) {
                    List list2 = (List) eventBus.subscriptionsByEventType.get(cls);
                    if (list2 != null) {
                        int size = list2.size();
                        // Removing shifts later entries down, so i and size step back to avoid
                        // skipping the next subscription; removed ones are marked inactive first.
                        for (int i = 0; i < size; i++) {
                            HandlerSubscription next = (HandlerSubscription) list2.get(i);
                            if (next.subscriber == this) {
                                next.active = false;
                                list2.remove(i);
                                i--;
                                size--;
                            }
                        }
                    }
                }
                eventBus.typesBySubscriber.remove(this);
            } else {
                // Calling K() without a prior registration only logs a warning.
                eventBus.logger.log(Level.WARNING, "Subscriber to unregister was not registered before: " + getClass());
            }
        }

        // super.K() runs only after this fragment is removed from the bus.
        super.K();
    }

    /**
     * A null cursor or an empty result shows a toast and starts no loading; otherwise the cursor
     * is passed on already moved to its first row.
     */
    public final void loadSongs(ArrayList<Song> artists) {
        if (this.o() != null) {
            androidx.fragment.app.FragmentActivity host = U();
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = null;
            ContentResolver contentResolver = U().getContentResolver();
            if (contentResolver != null) {
                cursor = contentResolver.query(uri, null, null, null, null);

            }
            // The bus delivers lists on a background thread, so the toasts go to the UI thread.
            if (cursor == null) {
                host.runOnUiThread(() -> Toast.makeText(host, "Something Went Wrong.", Toast.LENGTH_LONG).show());
            } else if (!cursor.moveToFirst()) {
                cursor.close();
                host.runOnUiThread(() -> Toast.makeText(host, "No Music Found on SD Card.", Toast.LENGTH_LONG).show());
            } else {
                // getColumnIndex returns -1 when a column is missing.
                final int titleColumn = cursor.getColumnIndex("title");
                final int pathColumn = cursor.getColumnIndex("_data");
                final Cursor rows = cursor;
                CoroutineBuilders.launch(CoroutineBuilders.newScope(), null, (scope, continuation) -> LoadSongListSuspendLambdaKt
                        .loadSongListSuspendLambda(artists, this, rows, titleColumn, pathColumn, (Continuation) continuation), 3);
            }
        }
    }

    /**
     * A null rotateAnim after loading is reported on standard output; exceptions are only logged.
     */
    public final void startRotateAnimation() {
        try {
            rotateAnim = AnimationUtils.loadAnimation(o(), R.anim.rotate);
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
            if (result == null) {
                System.out.println("Error: mPanAnim is null");
            }
        } catch (Exception e2) {
            logError(e2.getMessage());
        }
    }

    public final void startIconAnimation() {
        ((ImageView) binding.stopButton).setVisibility(0);
        ((ImageView) binding.stopButton).startAnimation(rotateAnim);
    }

    /**
     * Clears the spin before hiding the button; exceptions, such as a null binding, are only
     * logged.
     */
    public final void stopIconAnimation() {
        try {
            SheetBinding currentBinding = binding;
            ((ImageView) currentBinding.stopButton).clearAnimation();
            ((ImageView) binding.stopButton).setVisibility(8);
        } catch (Exception e2) {
            logError(e2.getMessage());
        }
    }

    /**
     * Null events are ignored; a delivered list goes to loadSongs in place of songList.
     */
    @EventHandler(sticky = true, threadMode = ThreadMode.ASYNC)
    public final void onMessageEvent(ArrayList<Song> event) {
        if (event != null) {
            loadSongs(event);
        }
    }
}

/*
 * Used as a test only to start an activity and save a picture of its screen; it asserts nothing.
 * The activity class is looked up by name and built through its whole start. Any public soundPool
 * then has every raw sound reported as loaded, so a screen that waits for its sounds goes on. The
 * main looper then runs six seconds of virtual time before the window is drawn. NATIVE graphics
 * mode lets the draw produce real pixels.
 */
package renrerio.koplo.joss;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, from the launcher or the activity named by -Dstart.activity, and
 * writes what the screen shows to target/screenshot.png. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // The property must hold a fully qualified class name; an unknown one makes Class.forName
        // throw ClassNotFoundException.
        String name = System.getProperty("start.activity", MenuActivity.class.getName());
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name)).setup().get();
        reportSoundsLoaded(activity);
        // Six seconds of looper time lets delayed work posted up to that far ahead run before the
        // picture is taken.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(6));
        View screen = activity.getWindow().getDecorView();
        // The decor view already has the size given by the qualifiers: 640x360 dp at xhdpi, twice
        // that in pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + name + ": " + file.getAbsolutePath());
    }

    // Robolectric's SoundPool never reports its loads, which a pad screen waits for: report every
    // raw sound that the screen loaded.
    private static void reportSoundsLoaded(Activity activity) throws Exception {
        Field pool;
        try {
            // getField sees only public fields, inherited ones included; a screen without a public
            // soundPool has nothing to report.
            pool = activity.getClass().getField("soundPool");
        } catch (NoSuchFieldException noPool) {
            return;
        }
        // Every R.raw resource is tried, since which ones this screen loaded is not known here;
        // the catch below skips those the pool never loaded.
        for (Field raw : R.raw.class.getFields()) {
            try {
                shadowOf((SoundPool) pool.get(activity)).notifyResourceLoaded(raw.getInt(null), true);
            } catch (IllegalArgumentException notLoaded) {
                // This screen does not use that sound.
            }
        }
    }
}

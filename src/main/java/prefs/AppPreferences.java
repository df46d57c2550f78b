/*
 * All instances read the one "app_preferences" file through the application context, so they share
 * the same store.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: backgroundColor, animation, volume, languageCode and defaultLanguage. Each
 * construction also keeps the store in a static, which current() and the static setters use.
 */
public final class AppPreferences {
    private static SharedPreferences shared;
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        // The static store is replaced on each construction, so the static methods throw
        // NullPointerException until the first instance is built.
        shared = preferences;
    }

    public SharedPreferences readPreferences() {
        return preferences;
    }

    /**
     * The store kept by the latest construction; an AppPreferences must have been made first.
     */
    public static SharedPreferences current() {
        return shared;
    }

    public static void saveLanguage(String languageCode) {
        // apply updates the in-memory value at once and writes the file in the background.
        shared.edit().putString("languageCode", languageCode).apply();
    }

    public static void setAnimationEnabled(boolean enabled) {
        shared.edit().putBoolean("animation", enabled).apply();
    }
}

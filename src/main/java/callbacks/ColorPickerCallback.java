/*
 * Writes the colour picked in the colour picker to the preferences under backgroundColor.
 */
package callbacks;

import android.content.Context;

import prefs.AppPreferences;
import colorpicker.OnChooseColorListener;

/**
 * Stores the colour chosen in the picker as the pad screens' backgroundColor.
 */
public final class ColorPickerCallback implements OnChooseColorListener {
    public final Context context;

    public ColorPickerCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onChooseColor(int position, int color) {
        // position is ignored; only the colour int is kept, and apply writes it without blocking.
        new AppPreferences(context).readPreferences().edit().putInt("backgroundColor", color).apply();
    }
}

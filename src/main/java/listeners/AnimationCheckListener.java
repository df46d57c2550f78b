/*
 * Saves each change of the check box at once through the static preferences setter.
 */
package listeners;

import android.widget.CompoundButton;

import app.musicdialog.SettingsBottomSheet;
import prefs.AppPreferences;

/**
 * The settings sheet's animation check box (type 1): stores the "animation" preference.
 */
public final class AnimationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final SettingsBottomSheet sheet;

    public AnimationCheckListener(int type, SettingsBottomSheet sheet) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Building an AppPreferences sets the static store that setAnimationEnabled writes to; the
        // instance itself is not kept.
        new AppPreferences(sheet.requireActivity());
        AppPreferences.setAnimationEnabled(checked);
    }
}

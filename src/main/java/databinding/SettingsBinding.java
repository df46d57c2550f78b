/*
 * Holds the settings sheet's views as given, so code reaches them by field instead of
 * findViewById.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/**
 * Views of bottom_sheet_setting, by id.
 */
public final class SettingsBinding {
    public final RelativeLayout root;
    public final ImageView btnColor;
    public final CheckBox cbAnimation;
    public final RelativeLayout layoutBackground;
    public final RelativeLayout rlAnimation;
    public final SeekBar seekBar;

    /**
     * Arguments go in field order, and every view is stored as given, with no null check. Unlike
     * the screen bindings, root is public and there is no getRoot.
     */
    public SettingsBinding(RelativeLayout root, ImageView btnColor, CheckBox cbAnimation, RelativeLayout layoutBackground, RelativeLayout rlAnimation, SeekBar seekBar) {
        this.root = root;
        this.btnColor = btnColor;
        this.cbAnimation = cbAnimation;
        this.layoutBackground = layoutBackground;
        this.rlAnimation = rlAnimation;
        this.seekBar = seekBar;
    }
}

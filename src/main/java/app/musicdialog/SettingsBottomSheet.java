/*
 * Shows the settings as a bottom sheet with a color row, an animation checkbox and a volume bar.
 * onCreateView inflates the layout and throws a NullPointerException naming the first required
 * view that is absent. It then expands the sheet, makes it non-draggable, loads the stored
 * background color, animation flag and volume into the views, and attaches their listeners. The
 * fragment listens to its SharedPreferences from creation until onPause and again after each
 * onResume, and it repaints the color swatch whenever backgroundColor changes.
 */
package app.musicdialog;

import androidx.core.view.WindowCompat;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.renrerio.listeners.VolumeSeekBarListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import databinding.SettingsBinding;

import renrerio.koplo.joss.R;

import views.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

import listeners.AnimationCheckListener;

import prefs.AppPreferences;

public final class SettingsBottomSheet extends BottomSheetDialogFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set once all five views are found. BottomSheetClickListener reads cbAnimation through it.
     */
    public SettingsBinding binding;
    /**
     * Null until onCreateView runs with a context. While it is null, onPause and onResume do
     * nothing.
     */
    public SharedPreferences preferences;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater argument is not used. The layout comes from the fragment's own inflater.
        LayoutInflater cachedInflater = getLayoutInflater();
        View inflate = cachedInflater.inflate(R.layout.bottom_sheet_setting, (ViewGroup) null, false);
        // missingId always holds the ID being looked up, so a failed lookup reports that view. For
        // example, if btnColor is found but cbAnimation is not, the message names cbAnimation's
        // resource.
        int missingId = R.id.btnColor;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, R.id.btnColor);
        if (imageView != null) {
            missingId = R.id.cbAnimation;
            CheckBox checkBox = (CheckBox) ViewBinder.findChildViewById(inflate, R.id.cbAnimation);
            if (checkBox != null) {
                missingId = R.id.layoutBackground;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChildViewById(inflate, R.id.layoutBackground);
                if (relativeLayout != null) {
                    missingId = R.id.rlAnimation;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBinder.findChildViewById(inflate, R.id.rlAnimation);
                    if (relativeLayout2 != null) {
                        missingId = R.id.seekBar;
                        SeekBar seekBar = (SeekBar) ViewBinder.findChildViewById(inflate, R.id.seekBar);
                        if (seekBar != null) {
                            this.binding = new SettingsBinding((RelativeLayout) inflate, imageView, checkBox, relativeLayout, relativeLayout2, seekBar);
                            // Without a context the view is returned as is, with no listeners and no
                            // stored values loaded.
                            if (getContext() != null) {
                                requireActivity();
                                Dialog dialog = getDialog();
                                // Only a BottomSheetDialog has a behavior. Any other dialog, or
                                // none, skips the expand and drag steps.
                                BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
                                BottomSheetBehavior behavior = bottomSheetDialog != null ? bottomSheetDialog.getBehavior() : null;
                                if (behavior != null) {
                                    // Opening fully expanded and with dragging turned off means
                                    // the sheet cannot be pulled down or left half open.
                                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                }
                                Dialog dialog2 = getDialog();
                                BottomSheetDialog bottomSheetDialog2 = dialog2 instanceof BottomSheetDialog ? (BottomSheetDialog) dialog2 : null;
                                BottomSheetBehavior behavior2 = bottomSheetDialog2 != null ? bottomSheetDialog2.getBehavior() : null;
                                if (behavior2 != null) {
                                    behavior2.setDraggable(false);
                                }
                                // From API 30 the window stops fitting system windows. Older versions
                                // resize it for the soft input.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    Dialog dialog3 = getDialog();
                                    Window window = dialog3 != null ? dialog3.getWindow() : null;
                                    if (window != null) {
                                        WindowCompat.setDecorFitsSystemWindows(window, false);
                                    }
                                } else {
                                    Dialog dialog4 = getDialog();
                                    Window window2 = dialog4 != null ? dialog4.getWindow() : null;
                                    if (window2 != null) {
                                        window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                    }
                                }
                                AppPreferences appPreferences = new AppPreferences(requireActivity());
                                // This same instance is kept so that onPause and onResume
                                // unregister and register on the preferences the listener was
                                // added to.
                                SharedPreferences sharedPreferences = appPreferences.readPreferences();
                                this.preferences = sharedPreferences;
                                // onResume registers the same listener again. SharedPreferences
                                // keys listeners by instance, so this does not double callbacks.
                                // onPause removes it.
                                sharedPreferences.registerOnSharedPreferenceChangeListener(this);
                                SettingsBinding settingsBinding = this.binding;
                                if (settingsBinding != null && (relativeLayout = settingsBinding.layoutBackground) != null) {
                                    // Action 0: tapping the background row opens the color picker
                                    // and closes this sheet.
                                    relativeLayout.setOnClickListener(new BottomSheetClickListener(this, 0));
                                }
                                SettingsBinding settingsBinding2 = this.binding;
                                if (settingsBinding2 != null && (imageView = settingsBinding2.btnColor) != null) {
                                    new AppPreferences(requireActivity());
                                    // -1 as an ARGB int is opaque white, which the swatch shows
                                    // when no color is stored.
                                    imageView.setBackgroundColor(AppPreferences.current().getInt("backgroundColor", -1));
                                }
                                SettingsBinding settingsBinding3 = this.binding;
                                CheckBox checkBox2 = settingsBinding3 != null ? settingsBinding3.cbAnimation : null;
                                if (checkBox2 != null) {
                                    new AppPreferences(requireActivity());
                                    // The stored flag is applied before the change listener is
                                    // attached below, so loading it does not reach
                                    // AnimationCheckListener.
                                    checkBox2.setChecked(AppPreferences.current().getBoolean("animation", false));
                                }
                                SettingsBinding settingsBinding4 = this.binding;
                                if (settingsBinding4 != null && (checkBox = settingsBinding4.cbAnimation) != null) {
                                    checkBox.setOnCheckedChangeListener(new AnimationCheckListener(1, this));
                                }
                                SettingsBinding settingsBinding5 = this.binding;
                                if (settingsBinding5 != null && (relativeLayout2 = settingsBinding5.rlAnimation) != null) {
                                    // Action 1: tapping anywhere on the animation row toggles the
                                    // checkbox and saves the flag.
                                    relativeLayout2.setOnClickListener(new BottomSheetClickListener(this, 1));
                                }
                                SettingsBinding settingsBinding6 = this.binding;
                                if (settingsBinding6 != null && (seekBar = settingsBinding6.seekBar) != null) {
                                    // The listener is attached before the stored volume is
                                    // applied, so setProgress can reach it whenever the stored
                                    // value differs from the bar's current progress.
                                    seekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(2, this));
                                }
                                SettingsBinding settingsBinding7 = this.binding;
                                SeekBar seekBar2 = settingsBinding7 != null ? settingsBinding7.seekBar : null;
                                if (seekBar2 != null) {
                                    new AppPreferences(requireActivity());
                                    // Defaults to 100 when no volume is stored.
                                    seekBar2.setProgress(AppPreferences.current().getInt("volume", 100));
                                }
                            }
                            SettingsBinding settingsBinding8 = this.binding;
                            if (settingsBinding8 != null) {
                                return settingsBinding8.root;
                            }
                            return null;
                        }
                    }
                }
                // Both throws use the same message. Which one runs depends only on how far the
                // nested lookups got.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            // Stops swatch repaints while paused. onResume adds the same listener back.
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        ImageView imageView;
        // Only the backgroundColor key is handled. Other keys, and a null preferences argument,
        // are ignored.
        if (Intrinsics.areEqual(key, "backgroundColor") && sharedPreferences != null) {
            // Read fresh with a default of -1, then painted on btnColor if the binding still holds
            // it.
            int color = sharedPreferences.getInt("backgroundColor", -1);
            SettingsBinding settingsBinding = this.binding;
            if (settingsBinding != null && (imageView = settingsBinding.btnColor) != null) {
                imageView.setBackgroundColor(color);
            }
        }
    }
}

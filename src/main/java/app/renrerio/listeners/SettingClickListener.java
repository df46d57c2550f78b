package app.renrerio.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import renrerio.koplo.joss.RenrerioSetting;
import renrerio.koplo.joss.R;

/**
 * Shared click handler for the settings screen. variant 0 enters position editing, 3 saves and
 * locks positions, and 14 opens the volume dialog. Every other value, including any without a
 * case, calls handleButtonClick.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int variant;
    public final RenrerioSetting setting;

    public SettingClickListener(RenrerioSetting setting, int variant) {
        this.variant = variant;
        this.setting = setting;
    }

    @Override
    public final void onClick(View view) {

        switch (variant) {
            case 0 -> {
                int r = RenrerioSetting.DEFAULT_VALUE;
                // getClass() throws NullPointerException when setting is null, so a missing screen
                // fails here before any toast or view change.
                setting.getClass();
                Toast.makeText(setting, "Tahan dan seret renrerio untuk mengedit posisi", Toast.LENGTH_SHORT).show();
                // SettingTouchListener returns true from onTouch, which consumes every event
                // before the view's own long-press detection runs. Clearing the touch listener
                // first is what lets a long press start a drag. The same pair repeats for all 15
                // drum views, and a drum left out stays playable but cannot be moved.
                setting.crash1Image.setOnTouchListener(null);
                setting.enableDrag(setting.crash1Image);
                setting.crash2Image.setOnTouchListener(null);
                setting.enableDrag(setting.crash2Image);
                setting.crash3Image.setOnTouchListener(null);
                setting.enableDrag(setting.crash3Image);
                setting.dummy2Image.setOnTouchListener(null);
                setting.enableDrag(setting.dummy2Image);
                setting.button5Image.setOnTouchListener(null);
                setting.enableDrag(setting.button5Image);
                setting.button4Image.setOnTouchListener(null);
                setting.enableDrag(setting.button4Image);
                setting.button6Image.setOnTouchListener(null);
                setting.enableDrag(setting.button6Image);
                setting.button9Image.setOnTouchListener(null);
                setting.enableDrag(setting.button9Image);
                setting.button8Image.setOnTouchListener(null);
                setting.enableDrag(setting.button8Image);
                setting.button11Image.setOnTouchListener(null);
                setting.enableDrag(setting.button11Image);
                setting.button7Image.setOnTouchListener(null);
                setting.enableDrag(setting.button7Image);
                setting.button10Image.setOnTouchListener(null);
                setting.enableDrag(setting.button10Image);
                setting.buttonXImage.setOnTouchListener(null);
                setting.enableDrag(setting.buttonXImage);
                setting.button12Image.setOnTouchListener(null);
                setting.enableDrag(setting.button12Image);
                setting.button13Image.setOnTouchListener(null);
                setting.enableDrag(setting.button13Image);


                // Edit and save buttons are swapped so exactly one is visible; variant 3 swaps
                // them back.
                setting.editButton.setVisibility(View.GONE);
                setting.positionsLocked = false;
                setting.saveButton.setVisibility(View.VISIBLE);
            }
            case 1 -> {
                int s = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 2 -> {
                int t = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 3 -> {
                int u = RenrerioSetting.DEFAULT_VALUE;
                setting.finishEditing();

                // positionsLocked flips only after finishEditing returns, so finishEditing still
                // runs with positions unlocked.
                setting.positionsLocked = true;
                setting.editButton.setVisibility(View.VISIBLE);
                setting.saveButton.setVisibility(View.GONE);

                // Cancels any fade still running from a touch, so every drum is drawn at full
                // opacity after saving.
                setting.crash1Image.clearAnimation();
                setting.crash2Image.clearAnimation();
                setting.crash3Image.clearAnimation();
                setting.dummy2Image.clearAnimation();
                setting.button5Image.clearAnimation();
                setting.button4Image.clearAnimation();
                setting.button6Image.clearAnimation();
                setting.button9Image.clearAnimation();
                setting.button8Image.clearAnimation();
                setting.button11Image.clearAnimation();
                setting.button7Image.clearAnimation();
                setting.button10Image.clearAnimation();
                setting.buttonXImage.clearAnimation();
                setting.button12Image.clearAnimation();
                setting.button13Image.clearAnimation();

                Toast.makeText(setting, " Posisi Renrerio Berhasil Disimpan", Toast.LENGTH_SHORT).show();
            }
            case 4 -> {
                int v = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 5 -> {
                int w = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 6 -> {
                int x = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 7 -> {
                int y = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 8 -> {
                int z = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 9 -> {
                int ignored = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 10 -> {
                int ignored = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 11 -> {
                int ignored = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 12 -> {
                int ignored = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 13 -> {
                int ignored = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 14 -> {
                int ignored = RenrerioSetting.DEFAULT_VALUE;
                setting.getClass();

                AlertDialog.Builder builder = new AlertDialog.Builder(setting);
                LayoutInflater inflater = (LayoutInflater) setting.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // With a null parent, the layout root's own layout parameters are ignored and the
                // dialog sizes the view.
                var view2 = inflater.inflate(R.layout.dialog_volume, null);
                // SeekBar object
                SeekBar seekBarDialog = view2.findViewById(R.id.seekBar);
                // Slider changes go straight to VolumeSeekBarListener, so volume changes while the
                // dialog is open, whichever button closes it.
                seekBarDialog.setOnSeekBarChangeListener(new VolumeSeekBarListener(0, setting));
                builder.setTitle("Setting Volume Music");
                builder.setView(view2);
                // Variant 1 dismisses and variant 2 cancels, so only the Cancel button fires the
                // dialog's cancel listener.
                builder.setPositiveButton(android.R.string.ok, new SettingDialogClickListener(1))
                        .setNegativeButton("Cancel", new SettingDialogClickListener(2));
                builder.create();
                builder.show();
            }
            case 15 -> {
                int ignored = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            case 16 -> {
                int ignored = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
            default -> {
                int ignored = RenrerioSetting.DEFAULT_VALUE;
                setting.handleButtonClick();


            }
        }
    }
}

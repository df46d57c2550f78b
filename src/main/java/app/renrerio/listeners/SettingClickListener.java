/*
 * Handles clicks on the settings screen, with the branch chosen by the variant fixed at
 * construction. Variant 0 starts position editing: each drum view loses its touch listener and is
 * passed to setting.enableDrag, then the edit control is swapped for the save control and ready is
 * set false. Variant 3 ends editing: finishEditing runs, ready returns to true, the controls swap
 * back and each drum's animation is cleared. Variant 14 opens a volume dialog, and every other
 * value, including unknown ones, calls handleButtonClick.
 */
package app.renrerio.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import renrerio.koplo.joss.RenrerioSetting;
import renrerio.koplo.joss.R;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; only 0, 3 and 14 do anything other than call handleButtonClick.
     */
    public final int variant;
    /**
     * Activity whose views, flags and methods every branch uses; it is also the Context for the
     * toasts and the dialog.
     */
    public final RenrerioSetting setting;

    public SettingClickListener(RenrerioSetting setting, int variant) {
        this.variant = variant;
        this.setting = setting;
    }

    @Override
    public final void onClick(View view) {

        switch (variant) {
            case 0 -> {
                Toast.makeText(setting, "Tahan dan seret renrerio untuk mengedit posisi", Toast.LENGTH_SHORT).show();
                // The same 15 views appear here and in the clearAnimation list of case 3. Each
                // view's touch listener is cleared before enableDrag is called on it, so the
                // clearing never undoes anything enableDrag sets. A view left out of this list
                // keeps its old touch handling while editing.
                setting.crash1View.setOnTouchListener(null);
                setting.enableDrag(setting.crash1View);
                setting.crash2View.setOnTouchListener(null);
                setting.enableDrag(setting.crash2View);
                setting.crash3View.setOnTouchListener(null);
                setting.enableDrag(setting.crash3View);
                setting.dum2Button.setOnTouchListener(null);
                setting.enableDrag(setting.dum2Button);
                setting.dumButton.setOnTouchListener(null);
                setting.enableDrag(setting.dumButton);
                setting.dutButton.setOnTouchListener(null);
                setting.enableDrag(setting.dutButton);
                setting.tonButton.setOnTouchListener(null);
                setting.enableDrag(setting.tonButton);
                setting.taktisButton.setOnTouchListener(null);
                setting.enableDrag(setting.taktisButton);
                setting.dakButton.setOnTouchListener(null);
                setting.enableDrag(setting.dakButton);
                setting.tangButton.setOnTouchListener(null);
                setting.enableDrag(setting.tangButton);
                setting.tungButton.setOnTouchListener(null);
                setting.enableDrag(setting.tungButton);
                setting.tongButton.setOnTouchListener(null);
                setting.enableDrag(setting.tongButton);
                setting.xButton.setOnTouchListener(null);
                setting.enableDrag(setting.xButton);
                setting.tong1Button.setOnTouchListener(null);
                setting.enableDrag(setting.tong1Button);
                setting.dut1Button.setOnTouchListener(null);
                setting.enableDrag(setting.dut1Button);


                // Hides editView, clears ready and shows saveView; case 3 reverses all three, so
                // the two views and the flag always change together.
                setting.editView.setVisibility(View.GONE);
                setting.ready = false;
                setting.saveView.setVisibility(View.VISIBLE);
            }
            // Variants 1 and 2 here, like 4 to 13, 15 and 16, share this one call.
            case 1 -> {
                setting.handleButtonClick();


            }
            case 2 -> {
                setting.handleButtonClick();


            }
            case 3 -> {
                setting.finishEditing();

                // ready flips only after finishEditing returns, so finishEditing still
                // runs with positions unlocked.
                setting.ready = true;
                setting.editView.setVisibility(View.VISIBLE);
                setting.saveView.setVisibility(View.GONE);

                // Stops any animation still attached to each drum, so no view is left partway
                // through one after saving.
                setting.crash1View.clearAnimation();
                setting.crash2View.clearAnimation();
                setting.crash3View.clearAnimation();
                setting.dum2Button.clearAnimation();
                setting.dumButton.clearAnimation();
                setting.dutButton.clearAnimation();
                setting.tonButton.clearAnimation();
                setting.taktisButton.clearAnimation();
                setting.dakButton.clearAnimation();
                setting.tangButton.clearAnimation();
                setting.tungButton.clearAnimation();
                setting.tongButton.clearAnimation();
                setting.xButton.clearAnimation();
                setting.tong1Button.clearAnimation();
                setting.dut1Button.clearAnimation();

                Toast.makeText(setting, " Posisi Renrerio Berhasil Disimpan", Toast.LENGTH_SHORT).show();
            }
            case 4 -> {
                setting.handleButtonClick();


            }
            case 5 -> {
                setting.handleButtonClick();


            }
            case 6 -> {
                setting.handleButtonClick();


            }
            case 7 -> {
                setting.handleButtonClick();


            }
            case 8 -> {
                setting.handleButtonClick();


            }
            case 9 -> {
                setting.handleButtonClick();


            }
            case 10 -> {
                setting.handleButtonClick();


            }
            case 11 -> {
                setting.handleButtonClick();


            }
            case 12 -> {
                setting.handleButtonClick();


            }
            case 13 -> {
                setting.handleButtonClick();


            }
            case 14 -> {
                // The volume dialog is built with the activity as its Context and as the source of
                // the inflater service.
                AlertDialog.Builder builder = new AlertDialog.Builder(setting);
                LayoutInflater inflater = (LayoutInflater) setting.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null root because the view has no parent yet; the dialog takes
                // it through setView below.
                var dialogView = inflater.inflate(R.layout.dialog_volume, null);
                // SeekBar object
                SeekBar seekBarDialog = dialogView.findViewById(R.id.seekBar);
                // Seek bar changes go to a VolumeSeekBarListener with variant 0 and the shared
                // setting.
                seekBarDialog.setOnSeekBarChangeListener(new VolumeSeekBarListener(0, setting));
                builder.setTitle("Setting Volume Music");
                builder.setView(dialogView);
                // Variant 1 dismisses the dialog on OK and variant 2 cancels it on Cancel; neither
                // stores or restores anything, so volume changes come only through the seek bar
                // listener.
                builder.setPositiveButton(android.R.string.ok, new SettingDialogClickListener(1))
                        .setNegativeButton("Cancel", new SettingDialogClickListener(2));
                // The dialog appears through show(), which builds it from the title, view and
                // buttons set above.
                builder.create();
                builder.show();
            }
            case 15 -> {
                setting.handleButtonClick();


            }
            case 16 -> {
                setting.handleButtonClick();


            }
            // Unknown variants also reach handleButtonClick, so a new variant number needs its own
            // case to behave differently.
            default -> {
                setting.handleButtonClick();


            }
        }
    }
}

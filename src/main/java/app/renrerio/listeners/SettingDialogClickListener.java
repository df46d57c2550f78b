package app.renrerio.listeners;

import android.content.DialogInterface;

import renrerio.koplo.joss.RenrerioSetting;

/**
 * Variants 1 and 3 dismiss. Variant 2 and any value without a case cancel, which also fires the
 * dialog's cancel listener. Variants 0 and 4 do nothing.
 */
public final class SettingDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public SettingDialogClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {

        switch (variant) {
            case 0 -> {
                int r = RenrerioSetting.DEFAULT_VALUE;

            }
            case 1 -> {
                int s = RenrerioSetting.DEFAULT_VALUE;
                dialog.dismiss();
            }
            case 2 -> {
                int t = RenrerioSetting.DEFAULT_VALUE;
                dialog.cancel();
            }
            case 3 -> dialog.dismiss();
            case 4 -> {
                int v = VolumeSeekBarListener.ready;
            }
            default -> {
                int x = VolumeSeekBarListener.ready;
                dialog.cancel();
            }
        }
    }
}

/*
 * Closes a dialog by the variant fixed at construction. Variants 1 and 3 dismiss it, while 2 and
 * any unknown value cancel it, which also fires a cancel listener if one is set. Variants 0 and 4
 * ignore the click.
 */
package app.renrerio.listeners;

import android.content.DialogInterface;

public final class SettingDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public SettingDialogClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {

        switch (variant) {
            case 0 -> {
            }
            case 1 -> {
                dialog.dismiss();
            }
            case 2 -> {
                dialog.cancel();
            }
            case 3 -> dialog.dismiss();
            case 4 -> {
            }
            default -> {
                dialog.cancel();
            }
        }
    }
}

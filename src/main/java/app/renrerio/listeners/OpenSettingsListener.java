/*
 * Handles the permission dialog's button: it closes the dialog, then opens the system app-details
 * settings page for this app's own package so the user can grant permissions there.
 */
package app.renrerio.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final BaseAdActivity owner;

    public OpenSettingsListener(BaseAdActivity baseAdActivity) {
        this.owner = baseAdActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.owner;
        Intrinsics.checkNotNullParameter(context, "this$0");
        dialogInterface.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts builds a package: URI from the app's package name, which is how that
        // settings action is told which app to show.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}

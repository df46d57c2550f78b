// Stand-in for the Play Core AppUpdateManager (not rebuilt here): offers only a set version, synchronously.
package install;

import android.content.Context;
import android.content.pm.PackageManager;

import install.InstallState;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManager {
    private static final int UNKNOWN = 0;
    private static final int DOWNLOADING = 2;
    private static final int INSTALLING = 3;
    private static final int INSTALLED = 4;
    private static final int DOWNLOADED = 11;

    private final Context context;
    private final List<InstallStateListener> listeners = new ArrayList<>();
    private int availableVersionCode;
    private int installedVersionCode = -1;
    private int status = UNKNOWN;

    private AppUpdateManager(Context context) {
        this.context = context;
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }

    public void registerListener(InstallStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setAvailableVersionCode(int versionCode) {
        availableVersionCode = versionCode;
    }

    public boolean isUpdateAvailable() {
        return availableVersionCode > installedVersionCode();
    }

    public void startFlexibleUpdate() {
        if (!isUpdateAvailable()) {
            return;
        }
        // Both states are published at once without any download in this stub, unlike Play Core,
        // which downloads in the background and reports progress over time.
        publish(DOWNLOADING);
        publish(DOWNLOADED);
    }

    public void completeUpdate() {
        if (status != DOWNLOADED) {
            return;
        }
        publish(INSTALLING);
        // Only the stored version changes here, unlike Play Core, whose completeUpdate installs
        // the downloaded update and restarts the app.
        installedVersionCode = availableVersionCode;
        publish(INSTALLED);
    }

    public int getInstallStatus() {
        return status;
    }

    private int installedVersionCode() {
        if (installedVersionCode >= 0) {
            return installedVersionCode;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void publish(int newStatus) {
        status = newStatus;
        InstallState state = new InstallState(newStatus);
        // A copy, since a listener may complete the update from its callback.
        for (InstallStateListener listener : new ArrayList<>(listeners)) {
            listener.onInstallStateChanged(state);
        }
    }
}

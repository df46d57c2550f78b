// Stand-in for the Play Core InstallStateUpdatedListener (not rebuilt here).
package install;

import com.google.android.play.core.install.zza;

public interface InstallStateListener {
    void onInstallStateChanged(zza state);
}

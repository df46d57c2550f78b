// Stand-in for the Play Core InstallStateUpdatedListener (not rebuilt here).
package install;

import install.InstallState;

public interface InstallStateListener {
    void onInstallStateChanged(InstallState state);
}

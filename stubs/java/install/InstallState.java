// Stand-in for the Play Core InstallState (not rebuilt here): the install status.
package install;

public final class InstallState {
    public final int installStatus;

    public InstallState(int status) {
        this.installStatus = status;
    }
}

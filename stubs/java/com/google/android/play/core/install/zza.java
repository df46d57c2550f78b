// Stand-in for the Play Core InstallState (not rebuilt here): a is the install status.
package com.google.android.play.core.install;

public final class zza {
    public final int a;

    public zza(int status) {
        this.a = status;
    }
}

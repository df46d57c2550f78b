// Stand-in for the UMP FormError (not rebuilt here): x is the code, y the message.
package com.google.android.gms.internal.ads;

public final class eo0 {
    public final int x;
    public final Object y;

    public eo0(int code, String message) {
        this.x = code;
        this.y = message;
    }
}

// Stand-in for the UMP SDK's internal error (not rebuilt here); toFormError gives the public form error.
package consent;

import com.google.android.gms.internal.ads.eo0;

public final class ConsentError extends Exception {
    private final int code;

    public ConsentError(String message, int code) {
        super(message);
        this.code = code;
    }

    public eo0 toFormError() {
        return new eo0(code, getMessage());
    }
}

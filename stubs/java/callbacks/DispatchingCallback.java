// Stand-in for the UMP SDK's dispatching callback (not rebuilt here): passes the error on to its target.
package callbacks;

import consent.FormError;

import consentlisteners.FormResultListener;

public final class DispatchingCallback {
    public final int kind;
    private final FormResultListener target;

    public DispatchingCallback(int kind, FormResultListener target) {
        this.kind = kind;
        this.target = target;
    }

    public void dispatch(FormError error) {
        target.onResult(error);
    }
}

// Stand-in for the UMP SDK's internal error (not rebuilt here); toFormError gives the public form error.
package consent;

import consent.FormError;

public final class ConsentError extends Exception {
    private final int code;

    public ConsentError(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(code, getMessage());
    }
}

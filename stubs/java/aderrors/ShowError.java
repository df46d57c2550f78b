// Stand-in for the AdMob full-screen show error (not rebuilt here): a code and a message.
package aderrors;

public final class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

// Stand-in for the AdMob load error (not rebuilt here): a code and a message.
package ads;

public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

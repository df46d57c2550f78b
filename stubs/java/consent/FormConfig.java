// Stand-in for the UMP consent form description (not rebuilt here).
package consent;

public final class FormConfig {
    public final String title;
    public final String message;

    public FormConfig(String title, String message) {
        this.title = title;
        this.message = message;
    }
}

/*
 * Reports how the rename sheet ended: cancelled, or with a new path and name.
 */
package app.musicdialog;

public interface RenameCallback {

    void onCancel();

    void onRename(String path, String filename, boolean removeAndAdd);
}

/*
 * Receives the path of a tapped song and the stop button's press from the song sheet.
 */
package app.musicdialog;

public interface SongSelectCallback {

    public void onSongSelected(String path);

    public void onStop();
}

/*
 * Immutable; a song sheet keeps titles and paths in parallel lists at matching indexes.
 */
package model;

/**
 * A song offered in the song sheet: its title and the path of its file.
 */
public final class Song {
    public final String title;
    public final String path;

    public Song(String title, String path) {
        this.title = title;
        this.path = path;
    }
}

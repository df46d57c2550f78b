/*
 * Holds one NotesFragment in a final field set at construction.
 */
package app.musicdialog;

public final class FragmentHolder {
    public final NotesFragment fragment;

    public FragmentHolder(NotesFragment fragment) {
        this.fragment = fragment;
    }
}

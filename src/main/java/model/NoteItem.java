/*
 * id and createdAt are fixed at construction; only text may change, so an edit keeps the note's
 * identity.
 */
package model;

/**
 * One row of the notes table.
 */
public final class NoteItem {
    public final long id;
    public String text;
    public final long createdAt;

    public NoteItem(long id, String text, long createdAt) {
        this.id = id;
        this.text = text;
        this.createdAt = createdAt;
    }
}

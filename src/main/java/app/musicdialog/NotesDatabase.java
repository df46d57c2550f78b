/*
 * Opens or creates notes.db and defines its single notes table. The file is opened lazily on the
 * first getReadableDatabase or getWritableDatabase call, which is when onCreate or onUpgrade runs.
 */
package app.musicdialog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The notes store: one table, notes(id, text, created_at).
 */
public final class NotesDatabase extends SQLiteOpenHelper {
    public static final String NAME = "notes.db";
    public static final int VERSION = 1;

    public NotesDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after deletes. created_at holds the
        // milliseconds that NotesFragment writes.
        db.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, created_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any rise in VERSION drops every stored note and starts again with an empty table.
        db.execSQL("DROP TABLE IF EXISTS notes");
        onCreate(db);
    }
}

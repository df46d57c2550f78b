/*
 * Handles a choice from a note's options dialog for the note at one fixed list position. Choice 0
 * dismisses the fragment, and choice 1 opens the note editor for that note. Any other choice
 * deletes the note from the notes table and the fragment's list, then notifies the adapter and the
 * fragment. Errors in the delete path are shown as a toast instead of being thrown.
 */
package app.musicdialog;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import model.NoteItem;

public final class NoteOptionsListener implements DialogInterface.OnClickListener {
    public final NotesFragment fragment;
    /**
     * Index into fragment.notes. An index past the end of the list throws from get in the 0 and 1
     * branches, but in the delete branch the exception is caught and shown as a toast.
     */
    public final int position;

    public NoteOptionsListener(NotesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        NotesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList arrayList = fragment.notes;
        int position = this.position;
        if (which == 0) {
            Object obj = arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            NoteItem noteItem = (NoteItem) obj;
            fragment.dismiss();
            return;
        }
        if (which != 1) {
            // Any other option deletes the note from the database and the list
            try {
                SQLiteOpenHelper sQLiteOpenHelper = fragment.dbHelper;
                if (sQLiteOpenHelper != null) {
                    NoteItem noteItem = (NoteItem) arrayList.get(position);
                    SQLiteDatabase writableDatabase = sQLiteOpenHelper.getWritableDatabase();
                    // The note id is bound as a selection argument for the "id = ?" clause rather
                    // than joined into the SQL text.
                    String[] strArr = {String.valueOf(noteItem.id)};
                    writableDatabase.delete("notes", "id = ?", strArr);
                    writableDatabase.close();
                }
                // The note is removed from the list before notifyItemRemoved, so the adapter sees
                // the shorter list when it updates. If the database delete throws, the list is
                // left unchanged. If dbHelper is null, only the list entry is removed.
                arrayList.remove(position);
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyItemRemoved(position);
                }
                fragment.onNotesChanged();
                return;
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null", so the toast
                // always gets a string.
                String message = String.valueOf(e.getMessage());
                Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        fragment.openNoteEditor(true, (NoteItem) arrayList.get(position), position);
    }
}

/*
 * Shows the notes stored in SQLite in a bottom sheet. onCreateView opens the helper, loads every
 * row into notes and hands that list to a NotesAdapter, which reads it directly. Adding and
 * editing write to the database first, then patch notes and notify the adapter, so the list
 * mirrors the table without a reload. Text is trimmed and rejected when empty before any write.
 * The helper is closed in onDestroyView, after which writes throw.
 */
package app.musicdialog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import model.NoteItem;

import renrerio.koplo.joss.R;

/**
 * Notes bottom sheet: a list of notes kept in the notes table, newest first, with an input to add one.
 */
public final class NotesFragment extends BottomSheetDialogFragment {
    /**
     * Shared with the adapter, which reads it on every bind. It is kept newest first.
     */
    public ArrayList<NoteItem> notes = new ArrayList<>();
    /**
     * Null after onDestroyView; database() checks for that.
     */
    public SQLiteOpenHelper dbHelper;
    public RecyclerView.Adapter adapter;
    private EditText etNote;
    private TextView tvEmpty;
    private RecyclerView rvNotes;

    public NotesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_notes, container, false);
        etNote = view.findViewById(R.id.etNote);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        rvNotes = view.findViewById(R.id.rvNotes);
        // The second argument tells the save and close buttons apart within the shared listener
        // class.
        view.findViewById(R.id.btnSave).setOnClickListener(new DialogButtonClickListener(this, 0));
        view.findViewById(R.id.btnClose).setOnClickListener(new DialogButtonClickListener(this, 1));
        // Keep the input above the keyboard.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // The helper must exist before loadNotes, and notes must be filled before the adapter is
        // attached so the first layout already sees the rows.
        dbHelper = new NotesDatabase(requireContext());
        loadNotes();
        adapter = new NotesAdapter(this);
        rvNotes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNotes.setAdapter(adapter);
        // Sets the empty-list label now that notes is loaded.
        onNotesChanged();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Closing here ties the database to the view's life. A second call finds null and does
        // nothing.
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
        super.onDestroyView();
    }

    private void loadNotes() {
        // Cleared first so that a repeat call does not duplicate rows.
        notes.clear();
        // Ties on created_at fall back to the larger id. Two notes saved in the same millisecond
        // therefore still list the later one first, matching insertNote's add at index 0.
        Cursor cursor = dbHelper.getReadableDatabase().query("notes", new String[]{"id", "text", "created_at"},
                null, null, null, null, "created_at DESC, id DESC");
        try {
            while (cursor.moveToNext()) {
                notes.add(new NoteItem(cursor.getLong(0), cursor.getString(1), cursor.getLong(2)));
            }
        } finally {
            cursor.close();
        }
    }

    /** Adds a new note from etNote (isEdit false) or saves note.text for the note at position. */
    public void submit(boolean isEdit, NoteItem note, int position) {
        if (!isEdit) {
            // checkedText throws before the field is cleared, so empty input stays in the field
            // and no row is written.
            insertNote(etNote.getText().toString());
            etNote.setText("");
            return;
        }
        // The edit path reads the new text from note.text, which the caller has already set.
        String text = checkedText(note.text);
        ContentValues values = new ContentValues();
        values.put("text", text);
        // The database is updated before the list, so a failing update leaves notes unchanged.
        database().update("notes", values, "id = ?", new String[]{String.valueOf(note.id)});
        note.text = text;
        notes.set(position, note);
        adapter.notifyItemChanged(position);
        onNotesChanged();
    }

    private void insertNote(String rawText) {
        // Example: "  milk " is stored as "milk"; null or only spaces throws
        // IllegalArgumentException and nothing is written.
        String text = checkedText(rawText);
        long createdAt = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("created_at", createdAt);
        // insertOrThrow raises an SQLException on failure instead of returning -1, so a failed
        // insert never reaches the list.
        long id = database().insertOrThrow("notes", null, values);
        notes.add(0, new NoteItem(id, text, createdAt));
        adapter.notifyItemInserted(0);
        // The new note sits at index 0, so the list is scrolled there to show it.
        rvNotes.scrollToPosition(0);
        onNotesChanged();
    }

    private static String checkedText(String text) {
        String trimmed = text == null ? "" : text.trim();
        if (trimmed.isEmpty()) {
            throw new IllegalArgumentException("Note cannot be empty");
        }
        return trimmed;
    }

    private SQLiteDatabase database() {
        if (dbHelper == null) {
            // Reached after onDestroyView has closed and cleared the helper.
            throw new IllegalStateException("Notes are closed");
        }
        return dbHelper.getWritableDatabase();
    }

    public void onNotesChanged() {
        // tvEmpty is null until onCreateView has run.
        if (tvEmpty != null) {
            tvEmpty.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void showNoteOptions(int position) {
        new AlertDialog.Builder(requireContext())
                .setItems(new CharSequence[]{"Open", "Edit", "Delete"}, new NoteOptionsListener(this, position))
                .show();
    }

    public void openNoteEditor(boolean isEdit, NoteItem note, int position) {
        EditText input = new EditText(requireContext());
        // A null note gives an empty field, for a new note.
        input.setText(note != null ? note.text : "");
        new AlertDialog.Builder(requireContext())
                .setTitle(isEdit ? "Edit note" : "New note")
                .setView(input)
                .setPositiveButton("Save", (dialog, which) -> {
                    String typed = input.getText().toString();
                    try {
                        if (isEdit) {
                            // submit reads the new text from note.text, so it is placed there
                            // first. If submit throws, it is put back, leaving the shared NoteItem
                            // as it was.
                            String previous = note.text;
                            note.text = typed;
                            try {
                                submit(true, note, position);
                            } catch (Exception e) {
                                note.text = previous;
                                throw e;
                            }
                        } else {
                            insertNote(typed);
                        }
                    } catch (Exception e) {
                        // Failures such as empty text or a closed database end here and are shown
                        // as a toast instead of crashing the dialog.
                        Toast.makeText(getContext(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}

/*
 * Exercises the notes sheet on the koplo screen: adding, editing, deleting and reopening notes.
 * open() shows the sheet and returns its fragment, add() types and saves a note, and choose()
 * picks an action from a row's option dialog. rows() reads the database straight through the
 * fragment's dbHelper, so each assertion can set what was stored against what the adapter and the
 * notes list show.
 */
package renrerio.koplo.joss;

import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.musicdialog.NotesFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private static NotesFragment open(RenrerioActivity activity) {
        activity.findViewById(R.id.btnNote).performClick();
        // Idling lets the fragment transaction commit so that the "notes" tag can be found.
        shadowOf(Looper.getMainLooper()).idle();
        return (NotesFragment) activity.getSupportFragmentManager().findFragmentByTag("notes");
    }

    private static void add(NotesFragment notes, String text) {
        ((EditText) notes.requireView().findViewById(R.id.etNote)).setText(text);
        notes.requireView().findViewById(R.id.btnSave).performClick();
    }

    /**
     * Rows come back in id order, each followed by ';', so an empty table gives "" and two notes
     * give "a;b;".
     */
    private static String rows(NotesFragment notes) {
        StringBuilder texts = new StringBuilder();
        try (Cursor cursor = notes.dbHelper.getReadableDatabase().rawQuery("SELECT text FROM notes ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                texts.append(cursor.getString(0)).append(';');
            }
        }
        return texts.toString();
    }

    /** Taps the note at position and picks an option of its dialog: 0 open, 1 edit, 2 delete. */
    private static void choose(NotesFragment notes, int position, int option) {
        RecyclerView list = notes.requireView().findViewById(R.id.rvNotes);
        // Measuring and laying out the RecyclerView creates its row views; without this
        // findViewByPosition returns null and the click below would fail.
        list.measure(0, 0);
        list.layout(0, 0, 600, 800);
        list.getLayoutManager().findViewByPosition(position).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(null, option, option);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth first and returns the first EditText, or null; the edit
     * dialog's input is found this way rather than by id.
     */
    private static EditText editText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void notesAreAddedEditedAndDeleted() {
        RenrerioActivity activity = Robolectric.buildActivity(RenrerioActivity.class).setup().get();
        NotesFragment notes = open(activity);
        // Outer spaces are trimmed before saving, as the rows check shows.
        add(notes, "  kick on four ");
        add(notes, "tak after dut");
        assertEquals("kick on four;tak after dut;", rows(notes));
        assertEquals(2, notes.adapter.getItemCount());
        // The list shows the newest note first, while the database keeps insertion order; so
        // position 1 here is "kick on four".
        assertEquals("tak after dut", notes.notes.get(0).text);

        // Option 1 is edit; the editor opens prefilled with the note's current text.
        choose(notes, 1, 1);
        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = editText(editor.getWindow().getDecorView());
        assertEquals("kick on four", input.getText().toString());
        input.setText("kick on one");
        editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The edit keeps the row's id, so the stored order is unchanged.
        assertEquals("kick on one;tak after dut;", rows(notes));
        assertEquals("kick on one", notes.notes.get(1).text);

        // Position 0 is now "tak after dut"; deleting it leaves only the edited note.
        choose(notes, 0, 2);
        assertEquals("kick on one;", rows(notes));
        assertEquals(1, notes.adapter.getItemCount());

        // The notes outlive the sheet; "open" closes it.
        choose(notes, 0, 0);
        assertFalse(notes.isAdded());
        // Reopening reloads the notes from the database, so the remaining note is still there.
        assertEquals(1, open(activity).notes.size());
    }

    @Test
    public void anEmptyNoteIsRefused() {
        NotesFragment notes = open(Robolectric.buildActivity(RenrerioActivity.class).setup().get());
        add(notes, "   ");
        // A whitespace-only note is refused with a toast and nothing reaches the database or the
        // adapter.
        assertEquals("Note cannot be empty", ShadowToast.getTextOfLatestToast());
        assertEquals("", rows(notes));
        assertEquals(0, notes.adapter.getItemCount());
    }
}

package app.musicdialog;

import android.view.View;
import android.widget.Toast;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final NotesFragment fragment;
    public final int type;

    public DialogButtonClickListener(NotesFragment notesFragment, int type) {
        this.fragment = notesFragment;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 submits and shows any exception message as a short toast, "null" when the message
        // is null; other types dismiss the sheet.
        switch (type) {
            case 0: {
                NotesFragment notes = this.fragment;
                try {
                    notes.submit(false, null, -1);
                } catch (Exception e) {
                    Toast.makeText(notes.getContext(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                NotesFragment notes = this.fragment;

                notes.dismiss();
                break;
            }
        }
    }

}

/*
 * Handles the rename sheet's save button. It hides the keyboard, marks the fragment as renamed
 * when the typed name differs from the name it shows, closes the sheet, and passes the new path,
 * the name and the flag to the fragment's callback.
 */
package app.musicdialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class OkClickListener implements View.OnClickListener {

    public final RenameDialogFragment fragment;

    public final TextInputEditText filenameInput;

    public final View rootView;

    public OkClickListener(RenameDialogFragment renameDialogFragment, View root, TextInputEditText textInputEditText) {
        this.fragment = renameDialogFragment;
        this.rootView = root;
        this.filenameInput = textInputEditText;
    }

    @Override
    public final void onClick(View view) {
        RenameDialogFragment fragment = this.fragment;
        View root = this.rootView;
        Objects.requireNonNull(root);
        Context context = fragment.getContext();
        InputMethodManager inputMethodManager = context != null ? (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(root.getWindowToken(), 0);
        }
        String newFilename = String.valueOf(this.filenameInput.getText());
        // The flag only ever turns true here; typing the original name back leaves it as it was.
        if (!Objects.equals(newFilename, fragment.filename)) {
            fragment.renamed = true;
        }
        fragment.dismiss();
        // Directory, name and ".mp3" are joined with nothing between them, so "/music/" and "song"
        // give "/music/song.mp3"; a directory without a trailing separator would run straight into
        // the name.
        String newFilePath = fragment.directoryPath + newFilename + ".mp3";
        boolean renamed = fragment.renamed;
        fragment.callback.onRename(newFilePath, newFilename, renamed);
    }
}

/*
 * Shows a bottom sheet with a text field for renaming an audio file. onCreateView expands the
 * sheet and lets the window resize for the keyboard. It fills the field with the current name
 * stripped of ".mp3" and wires the two buttons. Save goes to OkClickListener, which reads
 * directoryPath, filename and renamed from this fragment; cancel calls onCancel and then
 * dismisses. The stripped name in filename is what OkClickListener compares against, so
 * onCreateView has to run before save can be tapped.
 */
package app.musicdialog;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import kotlin.text.StringsKt;

public final class RenameDialogFragment extends BottomSheetDialogFragment {

    public final RenameCallback callback;

    /**
     * Set by OkClickListener when the typed name differs; nothing in this class resets it.
     */
    public boolean renamed;

    public final String directoryPath;

    /**
     * Holds the name as given until onCreateView replaces it with the name minus ".mp3".
     */
    public String filename;

    private static final int defaultIndex = 0;

    public RenameDialogFragment(String dirPath, String inputfilename, RenameCallback callback) {
        this.directoryPath = dirPath;
        this.filename = inputfilename;
        this.callback = callback;

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = layoutInflater.inflate(renrerio.koplo.joss.R.layout.bottom_sheet, viewGroup);
        TextInputEditText filenameInput = inflate.findViewById(renrerio.koplo.joss.R.id.filenameInput);
        BottomSheetBehavior bottomSheetBehavior;
        BottomSheetDialog bottomSheetDialog = getDialog() instanceof BottomSheetDialog ? (BottomSheetDialog) getDialog() : null;
        if (bottomSheetDialog != null) {
            bottomSheetBehavior = bottomSheetDialog.getBehavior();
        } else {
            bottomSheetBehavior = null;
        }
        if (bottomSheetBehavior != null) {
            // The sheet opens fully expanded, so the field and buttons are visible without
            // dragging.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }


        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Resizing the window keeps the field and buttons above the on-screen keyboard.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

        Context cntx = getContext();
        Resources resources = cntx != null ? cntx.getResources() : null;
        Configuration configuration = resources != null ? resources.getConfiguration() : null;
        Integer uiMode = configuration != null ? Integer.valueOf(configuration.uiMode) : null;
        int nightMode = uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // In night mode the typed text is forced to black.
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            filenameInput.setTextColor(Color.parseColor("#000000"));
        }
        // Splitting on ".mp3" and keeping part 0 drops the extension and anything after its first
        // occurrence: "song.mp3" gives "song", "a.mp3.b" gives "a". A name without ".mp3" stays
        // whole.
        List parts = StringsKt.split(this.filename, new String[]{".mp3"}, false, 0);
        this.filename = (String) parts.get(defaultIndex);
        filenameInput.setText(this.filename);
        Button save = inflate.findViewById(renrerio.koplo.joss.R.id.okBtn);
        Button cancel = inflate.findViewById(renrerio.koplo.joss.R.id.cancelBtn);
        save.setOnClickListener(new OkClickListener(this, inflate, filenameInput));
        // Cancel reports to the callback first, then dismisses the sheet.
        cancel.setOnClickListener(v -> {
            callback.onCancel();
            dismiss();
        });
        return inflate;

    }


}

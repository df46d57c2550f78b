package app.musicdialog;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final SongListFragment fragment;
    public final int action;

    public ActionClickListener(SongListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        // 0 is the stop button, which calls onStop and stops the icon spin; any other action, such
        // as the close button's 1, dismisses the sheet.
        switch (action) {
            case 0: {
                fragment.listener.onStop();
                fragment.stopIconAnimation();
                break;
            }
            default: {
                fragment.dismiss();
                break;
            }
        }
    }
}

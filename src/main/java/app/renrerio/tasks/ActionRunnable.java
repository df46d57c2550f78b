/*
 * Hides a screen's loading view when run. It casts screen according to type, so a type that does
 * not match the screen's class fails with ClassCastException. It touches views, so it must run on
 * the main thread.
 */
package app.renrerio.tasks;

import android.view.View;

import renrerio.koplo.joss.RenrerioActivity;
import renrerio.koplo.joss.RenrerioKetipung;
import renrerio.koplo.joss.RenrerioSetting;

/**
 * Posted once a screen's sounds are loaded: hides its loading view. type picks the screen: 28
 * RenrerioActivity, 29 RenrerioKetipung, any other RenrerioSetting.
 */
public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object screen;

    public ActionRunnable(int type, Object screen) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (type) {
            case 28:
                ((RenrerioActivity) screen).binding.progressCustom.setVisibility(View.GONE);
                break;
            case 29:
                ((RenrerioKetipung) screen).binding.progressCustom.setVisibility(View.GONE);
                break;
            default:
                ((RenrerioSetting) screen).progressLayout.setVisibility(View.GONE);
                break;
        }
    }
}

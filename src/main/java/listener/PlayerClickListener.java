/*
 * Binds one player and one screen at construction; a click pauses rather than releases, so the
 * player stays usable.
 */
package listener;

import android.media.MediaPlayer;
import android.view.View;

import renrerio.koplo.joss.RenrerioActivity;
import renrerio.koplo.joss.RenrerioElectro;
import renrerio.koplo.joss.RenrerioKetipung;

/**
 * The spinning stop icon of a pad screen: a tap pauses the song's player and hides the icon. type
 * picks the screen: 3 RenrerioActivity, 4 RenrerioElectro, any other RenrerioKetipung.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final MediaPlayer player;
    public final int type;
    public final Object screen;

    public PlayerClickListener(MediaPlayer player, int type, Object screen) {
        this.player = player;
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Pausing comes first, so the sound stops even if the cast below throws.
        player.pause();
        // screen must be an instance of the class that type selects, or the cast throws
        // ClassCastException.
        switch (type) {
            case 3:
                ((RenrerioActivity) screen).hidePanView();
                break;
            case 4:
                ((RenrerioElectro) screen).clearPanAnimation();
                break;
            default:
                ((RenrerioKetipung) screen).hidePanAnimation();
                break;
        }
    }
}

/*
 * Checks that each menu button starts its pad screen and that the screen built from that intent
 * survives setup without finishing.
 */
package renrerio.koplo.joss;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    @Test
    public void launcherOpensEachPadScreen() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // buttons and screens are parallel arrays: the button at index i must start the screen at
        // index i.
        int[] buttons = {R.id.btnRenrerio, R.id.btnElectro, R.id.btnKetipung, R.id.btnSetting};
        Class<?>[] screens = {RenrerioActivity.class, RenrerioElectro.class, RenrerioKetipung.class, RenrerioSetting.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i], started).setup().get();
            assertFalse(screen.isFinishing());
        }
    }
}

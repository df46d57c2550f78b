/*
 * Robolectric tests of the song sheet's EventBus delivery, the toList helper and the ad-services
 * load lambda. The sheet test posts a sticky song list before the sheet exists and a plain one
 * after it registers. It checks the rows, the titles' order and the matching paths, then checks
 * that dismissing unregisters the sheet. Each test runs the main looper by hand, and the sticky
 * list is cleared afterwards so it cannot reach a sheet in another test.
 */
package renrerio.koplo.joss;

import android.os.Looper;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import adservices.InMemoryAdServices;
import app.collections.IterableToListKt;
import app.musicdialog.SongListFragment;
import app.musicdialog.SongSelectCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import model.Song;
import net.velrelor.LoadItemSuspendLambdaKt;
import net.velrelor.LoadService;
import net.velrelor.LoaderClient;
import org.greenrobot.eventbus.EventBus;
import request.LoadRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static renrerio.koplo.joss.RecorderWidgetTest.mediaStoreHolds;
import static renrerio.koplo.joss.RecorderWidgetTest.waitFor;

@RunWith(RobolectricTestRunner.class)
public class BusAndHelpersTest {
    /**
     * Fails the test if the sheet plays or stops anything, so the checks show the lists arrive
     * without any selection.
     */
    private static final SongSelectCallback NOBODY = new SongSelectCallback() {
        @Override
        public void onSongSelected(String path) {
            throw new AssertionError(path);
        }

        @Override
        public void onStop() {
            throw new AssertionError();
        }
    };

    @After
    public void clearSticky() {
        // Sticky events outlive a test on the default bus, which every test shares.
        EventBus.getDefault().removeStickyEvent(ArrayList.class);
    }

    private static SongListFragment showSheet(RenrerioActivity activity) {
        SongListFragment sheet = new SongListFragment(false, NOBODY);
        sheet.show(activity.getSupportFragmentManager(), "songs");
        // Idling the main looper lets the dialog commit, create its view and register on the bus
        // before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private static int rowsShown(SongListFragment sheet) {
        ListView list = sheet.requireView().findViewById(R.id.listView);
        // Zero while the list has no adapter yet, so waits can check it before the sheet has
        // loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void aStickySongListReachesTheOpenSheetBeforeOrAfterItRegisters() throws Exception {
        mediaStoreHolds(new String[]{"Device song", "/music/device.mp3"});
        RenrerioActivity activity = Robolectric.buildActivity(RenrerioActivity.class).setup().get();
        EventBus bus = EventBus.getDefault();
        ArrayList<Song> early = new ArrayList<>(Collections.singletonList(new Song("Early", "/music/early.mp3")));
        bus.postSticky(early);
        SongListFragment sheet = showSheet(activity);
        assertTrue(bus.isRegistered(sheet));
        // Its own load and the sticky list each add the device's song; the sticky list adds its own too.
        waitFor(() -> sheet.titles.contains("Early") && rowsShown(sheet) == 3);

        bus.post(new ArrayList<>(Arrays.asList(new Song("Late", "/music/late.mp3"), new Song("Later", "/l.mp3"))));
        // The plain post adds its two songs plus the device song once more, taking the rows from 3
        // to 6.
        waitFor(() -> sheet.titles.containsAll(Arrays.asList("Late", "Later")) && rowsShown(sheet) == 6);
        // Later sits right after Late, so a list's songs are added in the order posted.
        assertEquals(sheet.titles.indexOf("Late") + 1, sheet.titles.indexOf("Later"));
        assertEquals("/music/late.mp3", sheet.paths.get(sheet.titles.indexOf("Late")));

        // Closing the sheet unregisters it; a second sheet registers again.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bus.isRegistered(sheet));
        assertTrue(bus.isRegistered(showSheet(activity)));
    }

    @Test
    public void toListKeepsTheItemsInOrder() {
        // Covers the empty, single and several-item cases, each compared with equals on the whole
        // list.
        assertEquals(Collections.emptyList(), IterableToListKt.toList(() -> Collections.emptyIterator()));
        assertEquals(Collections.singletonList("one"), IterableToListKt.toList(() -> Collections.<Object>singletonList("one").iterator()));
        assertEquals(Arrays.asList("a", "b", "c"), IterableToListKt.toList(() -> Arrays.<Object>asList("a", "b", "c").iterator()));
    }

    @Test
    public void loadItemAsksTheServiceTheClientHolds() throws Exception {
        InMemoryAdServices services = new InMemoryAdServices(Collections.singletonMap("sdk.a", Arrays.asList("music")));
        // LoaderClient has one abstract member, getService, so Java can build it as a lambda.
        LoaderClient client = () -> services;
        // runBlocking gives Java a coroutine whose continuation is passed to the suspend function,
        // and returns that function's result.
        Object topics = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LoadItemSuspendLambdaKt.loadItemSuspendLambda(client, new LoadRequest("sdk.a"),
                        (Continuation) continuation));
        assertEquals(Arrays.asList("music"), topics);
    }
}

/*
 * Robolectric tests for the meditation tab. Each test launches the main activity, may rewrite the
 * remote-config defaults for the "meditation_tracks" key, and switches to the meditation tab. It
 * then clicks rows, the random button or dialog buttons, and advances the main looper's virtual
 * clock to pass reveal delays, media preparation and playback. ShadowMediaPlayer supplies the
 * duration and prepare delay. State is shared through the static RemoteConfig.remoteConfig and
 * MeditationPlayer.mediaPlayer. Calls must come in order: putTracks after launch, so the app's own
 * defaults are replaced, and before tab, which builds the list from them.
 */
package app.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.BackStackRecord;
import androidx.recyclerview.widget.RecyclerView;
import app.core.MeditationPlayer;
import app.core.RemoteConfig;
import com.sun.net.httpserver.HttpServer;
import com.talveno.melatonin.MainActivity;
import com.talveno.melatonin.R;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MeditationsTest {
    /**
     * The three titles a non-subscriber can open without unlocking: positions 0, 1 and 6 of the
     * seven-row list, which are the unlocked tracks A, B and E.
     */
    private static final List<String> FREE =
            Arrays.asList("Deep Sleep Body Scan", "Calm Breathing", "Morning Gratitude");

    /**
     * Advances the paused main looper's virtual clock by ms and runs every task that falls due
     * within it. Delayed posts only run this way.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static MainActivity launch() {
        // setup() drives create, start and resume. The 500 ms idle lets the startup work the
        // activity posts with delays finish before any test touches views.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        return a;
    }

    /** Checks the meditation tab and lets the 400 ms reveal run. */
    private static RecyclerView tab(MainActivity a) {
        // button2 selects the meditation tab. 500 ms is more than the 400 ms reveal, so the list
        // is visible when this returns.
        a.findViewById(R.id.button2).performClick();
        idle(500);
        return a.findViewById(R.id.rv_meditation_list);
    }

    /** Replaces the defaults that App stored, through the defaults cache's own put. */
    private static void putTracks(String json) throws Exception {
        // Passes a JSON object holding the string under "meditation_tracks", with Date(0), an
        // empty array and an empty object. Because this replaces what App stored at launch, it
        // must run after launch() and before tab() reads the value.
        RemoteConfig.remoteConfig.defaultsCache.c(new ca.f_2(new JSONObject().put("meditation_tracks", json),
                new Date(0), new JSONArray(), new JSONObject()));
    }

    private static String defaultTracks() throws Exception {
        // Returns the stored JSON string, so a test can edit a copy and write it back with
        // putTracks.
        return RemoteConfig.remoteConfig.defaultsCache.current().b.getString("meditation_tracks");
    }

    private static Dialog sheet() {
        // Runs pending main-looper tasks so a just-requested dialog is shown. getLatestDialog
        // returns the newest one, so after an unlock dialog opens the player, the next call
        // returns the player.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static int icon(Dialog d) {
        // Compares the play button by the drawable resource it was created from, which is how play
        // and pause states are told apart.
        return shadowOf(((ImageView) d.findViewById(R.id.iv_button_play)).getDrawable()).getCreatedFromResId();
    }

    private static int seconds(String mmss) {
        // Requires exactly two digits, a colon and two digits. For example, "01:05" gives 1 * 60 +
        // 5 = 65.
        assertTrue(mmss, mmss.matches("\\d\\d:\\d\\d"));
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    private static void media(int durationMs, int prepareMs) {
        // Every data source then reports this duration and prepare delay. With media(65000,
        // 10000), preparation completes after 10 s of virtual time and the track lasts 65 s.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(durationMs, prepareMs));
    }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE give false.
     */
    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void meditationTabListsDefaultTracksInTwoColumnsWithAdsAndLocks() {
        MainActivity a = launch();
        RecyclerView list = tab(a);
        assertEquals(View.GONE, a.findViewById(R.id.ll_loading).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        // A B ad C(locked) ad D(locked) E
        assertEquals(7, list.getChildCount());
        // Indexed by child position. Ads are at 2 and 4, and locked cards are at 3 and 5.
        boolean[] ad = {false, false, true, false, true, false, false};
        boolean[] locked = {false, false, false, true, false, true, false};
        for (int i = 0; i < 7; i++) {
            View row = list.getChildAt(i);
            assertEquals("ad " + i, ad[i], shown(row, R.id.ll_ad));
            assertEquals("card " + i, !ad[i], shown(row, R.id.ll_content));
            // Ad rows always yield false here, which matches the false entries of locked at the ad
            // positions.
            assertEquals("lock " + i, locked[i], !ad[i] && shown(row, R.id.locked_content));
        }
        assertEquals("Deep Sleep Body Scan", ((TextView) list.getChildAt(0).findViewById(R.id.tvSound)).getText());
        // Locked cards show their title in tvSoundLocked rather than tvSound.
        assertEquals("Letting Go of the Day",
                ((TextView) list.getChildAt(3).findViewById(R.id.tvSoundLocked)).getText());
        // Two columns: child 1 sits right of child 0 on the same top edge.
        assertTrue(list.getChildAt(1).getLeft() > list.getChildAt(0).getLeft());
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());

        // button1 returns to the sounds tab. Its list has 16 rows: 11 sounds plus 5 ads.
        a.findViewById(R.id.button1).performClick();
        idle(500);
        assertNull(a.findViewById(R.id.rv_meditation_list));
        assertEquals(16, ((RecyclerView) a.findViewById(R.id.rv_sounds_list)).getChildCount());
    }

    @Test
    public void valueThatDoesNotParseLeavesListEmpty() throws Exception {
        MainActivity a = launch();
        JSONArray tracks = new JSONArray(defaultTracks());
        // Removing audio_url from the second track makes the value fail to parse as a whole. The
        // tab then keeps the loading view, hides the list and shows no rows, while the activity
        // stays open.
        tracks.getJSONObject(1).remove("audio_url");
        putTracks(tracks.toString());
        RecyclerView list = tab(a);
        // The extra second checks that this state still holds well after the 400 ms reveal.
        idle(1000);
        assertFalse(a.isFinishing());
        assertTrue(a.findViewById(R.id.bt_random).isShown());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_loading).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void freeTrackStreamsInPlayerSheet() throws Exception {
        // These bytes are the body of every response. The album-art view must later hold a
        // BitmapDrawable, so they have to decode as an image.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNocFAAAAIkAOGrWWInAAAAAElFTkSuQmCC");
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        server.start();
        try {
            // With a 10 s prepare delay, the sheet shows loading until idle(10000) completes
            // preparation. The 65 s length is passed later, at idle(65000).
            media(65000, 10000);
            MainActivity a = launch();
            putTracks(defaultTracks().replace("http://localhost/", "http://localhost:" + server.getAddress().getPort() + "/"));
            tab(a).getChildAt(0).performClick();
            Dialog d = sheet();
            assertTrue(d.isShowing());
            assertEquals(View.VISIBLE, d.findViewById(R.id.ll_loading).getVisibility());
            assertEquals(View.GONE, d.findViewById(R.id.ll_content).getVisibility());
            // The streaming URL is set as the data source before preparation finishes.
            assertEquals(DataSource.toDataSource("http://localhost:" + server.getAddress().getPort()
                    + "/meditations/deep_sleep_body_scan.mp3"), shadowOf(MeditationPlayer.mediaPlayer).getDataSource());

            idle(10000);
            assertEquals(View.GONE, d.findViewById(R.id.ll_loading).getVisibility());
            assertEquals(View.VISIBLE, d.findViewById(R.id.ll_content).getVisibility());
            assertEquals("Deep Sleep Body Scan", text(d, R.id.tv_title));
            assertTrue(MeditationPlayer.mediaPlayer.isPlaying());
            assertEquals(R.drawable.ic_baseline_pause_circle_filled_24, icon(d));
            // The remaining time counts down once per second. For example, 01:05 (65) becomes
            // 01:03 (63) after idle(2000).
            int before = seconds(text(d, R.id.tv_remaining_time));
            idle(2000);
            assertEquals(before - 2, seconds(text(d, R.id.tv_remaining_time)));

            // Pausing freezes the countdown through the 3 s wait. After resuming, one more second
            // gives before - 3.
            d.findViewById(R.id.iv_button_play).performClick();
            assertFalse(MeditationPlayer.mediaPlayer.isPlaying());
            assertEquals(R.drawable.ic_baseline_play_circle_filled_24, icon(d));
            idle(3000);
            assertEquals(before - 2, seconds(text(d, R.id.tv_remaining_time)));
            d.findViewById(R.id.iv_button_play).performClick();
            assertTrue(MeditationPlayer.mediaPlayer.isPlaying());
            idle(1000);
            assertEquals(before - 3, seconds(text(d, R.id.tv_remaining_time)));

            ImageView art = d.findViewById(R.id.iv_image_art);
            // The art arrives over real HTTP off the main thread, so this polls in real time for
            // up to 100 × 50 ms = 5 s, idling the looper each time so the result is delivered.
            for (int i = 0; i < 100 && !(art.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(art.getDrawable() instanceof BitmapDrawable);

            // 65 s of virtual time runs past the end of the track. Playback stops and the icon
            // returns to play.
            idle(65000);
            assertFalse(MeditationPlayer.mediaPlayer.isPlaying());
            assertEquals(R.drawable.ic_baseline_play_circle_filled_24, icon(d));

            // Closing the sheet releases the player, clears the static reference and dismisses the
            // dialog.
            d.findViewById(R.id.iv_close).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(MeditationPlayer.mediaPlayer);
            assertFalse(d.isShowing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void playerOpenedWithoutTrackShowsWithoutStreaming() {
        MainActivity a = launch();
        // The fragment is added to nav_host_fragment with no track given. The player must not be
        // created, and the loading layout stays shown.
        PlayerFragment2 player = new PlayerFragment2();
        BackStackRecord add = new BackStackRecord(a.getSupportFragmentManager());
        add.doAddOp(R.id.nav_host_fragment, player, null, 1);
        add.commit();
        idle(500);
        assertNull(MeditationPlayer.mediaPlayer);
        assertTrue(player.binding.loadingLayout.isShown());
    }

    @Test
    public void lockedTrackAsksToUnlock() {
        media(65000, 0);
        MainActivity a = launch();
        RecyclerView list = tab(a);
        // Child 3 is locked, so it opens the unlock dialog instead of the player. Watching the ad
        // dismisses that dialog and opens the player on the same track.
        list.getChildAt(3).performClick();
        Dialog unlock = sheet();
        unlock.findViewById(R.id.bt_watch_ad).performClick();
        Dialog d = sheet();
        assertFalse(unlock.isShowing());
        assertTrue(d.isShowing());
        assertEquals("Letting Go of the Day", text(d, R.id.tv_title));
        d.findViewById(R.id.iv_close).performClick();

        // Child 5 is the other locked card. Going premium dismisses the dialog and replaces the
        // tab with the subscription screen.
        list.getChildAt(5).performClick();
        unlock = sheet();
        unlock.findViewById(R.id.bt_go_premium).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(unlock.isShowing());
        assertNull(a.findViewById(R.id.rv_meditation_list));
        assertTrue(a.findViewById(R.id.bt_subscribe).isShown());
    }

    @Test
    public void randomOpensAFreeTrack() {
        media(65000, 0);
        MainActivity a = launch();
        tab(a);
        // Eight draws, each of which must land on one of the FREE titles.
        for (int i = 0; i < 8; i++) {
            a.findViewById(R.id.bt_random).performClick();
            Dialog d = sheet();
            assertTrue(d.isShowing());
            assertTrue(FREE.contains(text(d, R.id.tv_title)));
            d.findViewById(R.id.iv_close).performClick();
        }
    }

    @Test
    public void subscriberGetsNoAdsNoLocksAndLockedTrackOpensDirectly() {
        media(65000, 0);
        MainActivity a = launch();
        // The flag is written after launch but before the tab is opened, so the list built on
        // opening sees the subscriber state: 5 rows, with no ads and no locks.
        prefs.AppPreferences.preferenceObject.edit().putBoolean("subscribe", true).commit();
        RecyclerView list = tab(a);
        assertEquals(5, list.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertFalse(shown(list.getChildAt(i), R.id.ll_ad));
            assertFalse(shown(list.getChildAt(i), R.id.locked_content));
        }
        // Child 2 is the track that sits locked at position 3 for non-subscribers. Here it opens
        // directly, and the ad template is hidden.
        list.getChildAt(2).performClick();
        Dialog d = sheet();
        assertEquals("Letting Go of the Day", text(d, R.id.tv_title));
        assertEquals(View.GONE, d.findViewById(R.id.my_template).getVisibility());
        d.findViewById(R.id.iv_close).performClick();
    }
}

/*
 * Robolectric tests of sound-list rules, using a SoundsTest instance as the harness for launching,
 * finding fragments, tapping rows and resolving raw resources. The tests check where ads and locks
 * fall, what a subscriber sees, how each ambient circle's volume bar drives exactly one player
 * along a logarithmic curve, and how back presses behave after the player sheet closes.
 * launch(subscribe) writes the preference before the activity is built, so every check sees that
 * state from the start.
 */
package app.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talveno.melatonin.R;
import com.talveno.melatonin.fragments.PlayerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SoundRulesTest {
    /**
     * JUnit makes a new SoundRulesTest per test, so each test gets a fresh harness and activity.
     */
    final SoundsTest app = new SoundsTest();
    /**
     * The 11 sound names in list order, without ad rows.
     */
    static final List<String> NAMES = Arrays.asList("Relaxing Rain", "Rivers and Mountain", "Calm Waves",
            "Brown Noise 1", "Bird Singing Water Splash", "Forest Birds & river", "Chill Out Music",
            "Forest nightingale pure", "Classical Haratanaya Sree", "Classical Vivaldi Concerto", "Brown Noise 400hz");

    /** Names of the sound rows in list order; ad rows count as "ad", locked rows get a trailing "*". */
    List<String> rows() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < app.list().getChildCount(); i++) {
            View row = app.list().getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.tvSound)).getText().toString();
            // tvSound is read even from ad rows, but ad rows are reported as "ad" and locked rows
            // get "*".
            out.add(SoundsTest.shown(row, R.id.ll_ad) ? "ad" : SoundsTest.shown(row, R.id.locked_content) ? name + "*" : name);
        }
        return out;
    }

    @Test
    public void adsGoBetweenTheFirstSoundsAndOnlyPremiumIsLocked() {
        app.launch(false);
        SoundsTest.idle(500);
        List<String> expected = new ArrayList<>(NAMES);
        // Inserting at 1, 3, 5, 7 and 9 into the growing list puts ads at those positions, giving
        // 16 entries.
        for (int i = 1; i < 10; i += 2) expected.add(i, "ad");
        // After the inserts, positions 13 to 15 hold the last three names, from "Classical
        // Haratanaya Sree" to "Brown Noise 400hz". Only these are locked.
        for (int i = 13; i < 16; i++) expected.set(i, expected.get(i) + "*");
        assertEquals(expected, rows());
    }

    @Test
    public void subscriberGetsAllSoundsUnlockedAndNoAds() {
        app.launch(true);
        SoundsTest.idle(500);
        assertEquals(NAMES, rows());
        assertEquals(View.GONE, app.find(HomeMusicFragment.class).binding.adTemplate.getVisibility());
        // With no ad rows, position 10 is the last name, a premium sound, which opens straight
        // into the player.
        app.tapRow(10);
        PlayerFragment p = app.find(PlayerFragment.class);
        assertEquals("Brown Noise 400hz", p.model.name);
        assertEquals(View.GONE, p.binding.adTemplate.getVisibility());
    }

    @Test
    public void eachCircleSetsItsOwnTrackOnALogCurve() throws Exception {
        app.launch(false);
        SoundsTest.idle(500);
        app.tapRow(0);
        PlayerFragment p = app.find(PlayerFragment.class);
        MediaPlayer[] players = SoundsTest.players(p);
        String[] raws = {"thunderandrain", "campfire_sound", "flute", "heavy_rain", "child_creepy", "child_night",
                "child_piano", "child_violin", "child_wind"};
        SeekBar bar = null;
        List<MediaPlayer> done = new ArrayList<>();
        for (String raw : raws) {
            // The circle index equals the number of players already matched, so the circles are
            // taken in order.
            p.binding.circularList.getChildAt(done.size()).performClick();
            bar = ShadowDialog.getLatestDialog().findViewById(R.id.sb_volume);
            bar.setProgress(49);
            MediaPlayer changed = null;
            for (MediaPlayer mp : players) {
                // Raising the bar to its maximum of 49 must set exactly one player not yet matched
                // to full volume. A second match fails the assertNull. That player's source must
                // be the expected raw file.
                if (shadowOf(mp).getLeftVolume() == 1f && !done.contains(mp)) {
                    assertNull(raw, changed);
                    changed = mp;
                }
            }
            assertNotNull(raw, changed);
            assertEquals(raw, app.raw(raw), shadowOf(changed).getDataSource());
            done.add(changed);
        }
        bar.setProgress(25);
        // bar is still the last circle's bar, the wind circle. Progress 49 gave 1, and 25 gives 1
        // - ln 25 / ln 50 ≈ 1 - 3.2189 / 3.9120 ≈ 0.1772.
        assertEquals(1 - Math.log(25) / Math.log(50), shadowOf(p.windPlayer.mediaPlayer).getLeftVolume(), 1e-6);
        bar.setProgress(0);
        // Progress 0 silences the player exactly.
        assertEquals(0f, shadowOf(p.windPlayer.mediaPlayer).getLeftVolume(), 0f);
    }

    @Test
    public void backAfterTheSheetClosedIsTakenOnceWithoutTheGoneFragment() {
        app.launch(false);
        SoundsTest.idle(500);
        app.tapRow(0);
        // After the sheet's close button and a short idle, the first back press is consumed
        // without finishing, and only the second finishes the activity.
        app.find(com.talveno.melatonin.fragments.MyBottomSheetFragment.class).binding.ivClose.performClick();
        SoundsTest.idle(10);
        app.activity.onBackPressed();
        assertFalse(app.activity.isFinishing());
        app.activity.onBackPressed();
        assertTrue(app.activity.isFinishing());
    }
}

/*
 * Robolectric tests for the sounds tab, and the harness that SoundRulesTest reuses. launch writes
 * the subscribe preference and makes every media source report 1000 ms with no prepare delay. It
 * also maps raw file descriptors to "raw@offset" strings before building the activity, so raw()
 * and the players' sources compare equal for the same resource. find searches the fragment tree
 * recursively, and players lists the root player plus the nine ambient players of a
 * PlayerFragment. All instance helpers need launch first.
 */
package app.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talveno.melatonin.MainActivity;
import com.talveno.melatonin.R;
import com.talveno.melatonin.fragments.MyBottomSheetFragment;
import com.talveno.melatonin.fragments.PlayerFragment;
import com.talveno.melatonin.fragments.SubscriptionFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.core.AudioPlayer;
import app.dialog.DialogHelper;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {
    /**
     * Set by launch. list(), find() and raw() read it.
     */
    MainActivity activity;

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    void launch(boolean subscribe) {
        // The subscribe flag is committed to this preference file before the activity is built, so
        // startup already reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("melatonin_app_preferences", 0).edit()
                .putBoolean("subscribe", subscribe).commit();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Raw resources are opened as file descriptors with no comparable identity, so each source
        // is keyed by its offset instead.
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    RecyclerView list() {
        return activity.findViewById(R.id.rv_sounds_list);
    }

    /** Taps the row at position and lets the main looper run the follow-ups. */
    void tapRow(int position) {
        list().getChildAt(position).performClick();
        // 10 ms lets posted fragment transactions and the follow-up work run.
        idle(10);
    }

    <T> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first search that checks each fragment before its children. It returns the first
     * match, or null when none matches or the list is empty.
     */
    static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static MediaPlayer[] players(PlayerFragment p) {
        // Index 0 is always the root player and 1 to 9 are the ambient players. Tests rely on m[0]
        // being the root.
        AudioPlayer[] a = {p.rootPlayer, p.flutePlayer, p.rainPlayer, p.thunderPlayer, p.campfirePlayer,
                p.creepyPlayer, p.nightPlayer, p.pianoPlayer, p.violinPlayer, p.windPlayer};
        MediaPlayer[] m = new MediaPlayer[a.length];
        for (int i = 0; i < a.length; i++) m[i] = a[i].mediaPlayer;
        return m;
    }

    /** The data source a player gets for the raw file of that name. */
    DataSource raw(String name) throws Exception {
        // The descriptor closes when this block ends. The returned source is built from its
        // offset, which the launch transform turns into "raw@offset".
        try (AssetFileDescriptor afd = activity.getResources().openRawResourceFd(
                activity.getResources().getIdentifier(name, "raw", activity.getPackageName()))) {
            return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        }
    }

    static int resId(android.graphics.drawable.Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listShowsSoundsAdsAndLockedRowsAfterLoading() {
        launch(false);
        // The list is revealed at exactly 400 ms. At 399 ms the loading view still shows, and one
        // more millisecond flips both views.
        idle(399);
        assertEquals(View.GONE, list().getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_loading).getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, list().getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_loading).getVisibility());
        assertEquals(16, list().getChildCount());
        for (int i = 0; i < 16; i++) {
            View row = list().getChildAt(i);
            // Ads sit at odd positions below 10 (1, 3, 5, 7, 9). Locked cards are rows 13 to 15.
            boolean ad = i < 10 && i % 2 == 1;
            assertEquals("row " + i, ad, shown(row, R.id.ll_ad));
            assertEquals("row " + i, !ad, shown(row, R.id.ll_content));
            if (!ad) assertEquals("row " + i, i >= 13, shown(row, R.id.locked_content));
        }
        assertEquals(View.VISIBLE, find(HomeMusicFragment.class).binding.adTemplate.getVisibility());
    }

    @Test
    public void tapFreeSoundPlaysItInPlayerSheet() throws Exception {
        launch(false);
        idle(500);
        tapRow(0);
        MyBottomSheetFragment sheet = find(MyBottomSheetFragment.class);
        assertTrue(sheet.mDialog.isShowing());
        PlayerFragment p = find(PlayerFragment.class);
        // The player fragment's root view is hosted inside the sheet's frame layout.
        assertSame(p.binding.v.getParent(), sheet.binding.frameLayout);
        assertEquals(R.drawable.rain_img, resId(p.binding.artImage.getDrawable()));
        MediaPlayer[] m = players(p);
        assertEquals(raw("root_relax_rain"), shadowOf(m[0]).getDataSource());
        assertTrue(m[0].isLooping());
        assertEquals(View.VISIBLE, p.binding.adTemplate.getVisibility());
        // All ten players start and loop together. The nine ambient players start at volume 0, so
        // only the root is heard.
        for (int i = 0; i < 10; i++) {
            assertTrue(m[i].isPlaying());
            if (i > 0) assertEquals(0f, shadowOf(m[i]).getLeftVolume(), 0f);
        }
        assertEquals(R.drawable.ic_baseline_pause_circle_filled_24, resId(p.binding.playButton.getDrawable()));
        p.binding.playButton.performClick();
        for (MediaPlayer mp : m) assertFalse(mp.isPlaying());
        assertEquals(R.drawable.ic_baseline_play_circle_filled_24, resId(p.binding.playButton.getDrawable()));
        p.binding.playButton.performClick();
        for (MediaPlayer mp : m) assertTrue(mp.isPlaying());
        assertEquals(R.drawable.ic_baseline_pause_circle_filled_24, resId(p.binding.playButton.getDrawable()));

        sheet.binding.ivClose.performClick();
        idle(10);
        assertFalse(sheet.mDialog != null && sheet.mDialog.isShowing());
        assertNull(find(MyBottomSheetFragment.class));
        // Closing the sheet removes the fragment and releases every player, which leaves each in
        // the END state.
        for (MediaPlayer mp : m) assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
    }

    @Test
    public void ambientCircleOpensVolumeSheetAtItsLevel() {
        launch(false);
        idle(500);
        tapRow(0);
        PlayerFragment p = find(PlayerFragment.class);
        p.binding.circularList.getChildAt(0).performClick(); // thunder
        SeekBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.sb_volume);
        // The bar runs from 0 to 49 and starts at the circle's current volume, 0. Reopening the
        // circle shows the stored 49.
        assertEquals(49, bar.getMax());
        assertEquals(0, bar.getProgress());
        bar.setProgress(49);
        assertEquals(1f, shadowOf(p.thunderPlayer.mediaPlayer).getLeftVolume(), 0f);
        ShadowDialog.getLatestDialog().dismiss();
        p.binding.circularList.getChildAt(0).performClick();
        assertEquals(49, ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.sb_volume)).getProgress());
    }

    @Test
    public void lockedSoundOpensUnlockDialog() {
        launch(false);
        idle(500);
        tapRow(13);
        // A locked row opens the shared unlock dialog held in DialogHelper.dialog, not the player
        // sheet.
        assertTrue(DialogHelper.dialog.isShowing());
        assertNull(find(MyBottomSheetFragment.class));
        DialogHelper.dialog.findViewById(R.id.bt_watch_ad).performClick();
        idle(10);
        assertFalse(DialogHelper.dialog.isShowing());
        // Watching the ad dismisses the dialog and opens the locked sound in the player.
        assertEquals("Classical Haratanaya Sree", find(PlayerFragment.class).model.name);
        find(MyBottomSheetFragment.class).dismiss();
        idle(10);

        tapRow(13);
        DialogHelper.dialog.findViewById(R.id.bt_go_premium).performClick();
        idle(10);
        assertFalse(DialogHelper.dialog.isShowing());
        assertNotNull(find(SubscriptionFragment.class));
    }

    @Test
    public void randomOpensFreeSound() {
        launch(false);
        idle(500);
        java.util.Set<String> picked = new java.util.HashSet<>();
        // Thirty draws. Each must be a free, real sound that starts playing, and picked.size() > 1
        // expects the choice to vary across draws.
        for (int i = 0; i < 30; i++) {
            activity.findViewById(R.id.bt_random).performClick();
            idle(10);
            PlayerFragment p = find(PlayerFragment.class);
            assertFalse(p.model.premium);
            assertNotEquals("ad1", p.model.name);
            assertTrue(p.rootPlayer.mediaPlayer.isPlaying());
            picked.add(p.model.name);
            find(MyBottomSheetFragment.class).binding.ivClose.performClick();
            idle(10);
        }
        assertTrue(picked.size() > 1);
    }

    @Test
    public void backInPlayerSheetGoesToActivityOnce() {
        launch(false);
        idle(500);
        tapRow(0);
        // With the sheet open, the first back press finishes the activity. The log count below
        // then expects the fragment's back handler to have run exactly once across both presses.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        activity.onBackPressed();
        int taken = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG"))
            if (item.msg.equals("Fragment back pressed invoked")) taken++;
        assertEquals(1, taken);
    }
}

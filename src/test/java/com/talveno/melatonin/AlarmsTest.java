/*
 * Robolectric tests that drive MainActivity from the settings icon through the alarm screen, the
 * alarm switch, a fired alarm and device boot. They check the stored rows, the shadow
 * AlarmManager, toasts, started services and notifications. The store runs its work on
 * AlarmDatabase.executor and posts results to the main looper, so every step that touches it is
 * followed by drain() before anything is asserted. openSettings() sets the subscribe preference
 * before it builds a fresh activity. stored() reads the rows back through a new SettingsViewModel
 * rather than from the screen.
 */
package com.talveno.melatonin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import com.talveno.melatonin.alarmRoom.AlarmDatabase;
import com.talveno.melatonin.broadcastreceiver.AlarmBroadcastReceiver;
import com.talveno.melatonin.broadcastreceiver.RestarterBroadcastReceiver;
import com.talveno.melatonin.fragments.AlarmSettingFragment;
import com.talveno.melatonin.fragments.SettingsFragment;
import com.talveno.melatonin.fragments.SubscriptionFragment;
import com.talveno.melatonin.service.AlarmService;
import com.talveno.melatonin.service.RescheduleAlarmsService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPreferences;
import settings.SettingItem;
import settings.SettingsViewModel;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void setUp() {
        AlarmDatabase.INSTANCE = null; // each test has a fresh app and data folder
        // Without media info, ShadowMediaPlayer rejects a data source. This gives every source a
        // 1000 ms duration and no preparation delay, so any player the app creates can start.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Lets the store's executor finish what was queued, then runs the main looper; twice, for follow-ups. */
    public static void drain() throws Exception {
        // The barrier has five parties: four sentinel tasks queued on the executor, and this
        // thread. It trips only while all four sentinels run at once. With a four-thread pool, no
        // task queued before them can then still be running. With fewer threads, the wait times
        // out and the test fails.
        for (int round = 0; round < 2; round++) {
            CyclicBarrier all = new CyclicBarrier(5);
            for (int i = 0; i < 4; i++) {
                AlarmDatabase.executor.execute(() -> {
                    // On timeout the barrier breaks, and each waiting sentinel ends here, which
                    // frees its thread.
                    try { all.await(); } catch (Exception ignored) { }
                });
            }
            // Throws TimeoutException after ten seconds rather than hanging when the sentinels
            // cannot all run together.
            all.await(10, TimeUnit.SECONDS);
            // Runs what the finished work posted to the main thread. The second round catches any
            // store work those callbacks queue in turn.
            ShadowLooper.idleMainLooper();
        }
    }

    private Fragment shown() {
        // The newest fragment is last in the list; an empty list throws IndexOutOfBoundsException.
        List<Fragment> added = activity.getSupportFragmentManager().getFragments();
        return added.get(added.size() - 1);
    }

    private SettingsFragment openSettings(boolean subscriber) throws Exception {
        // Committed synchronously before the activity is built, so the flag is in place before the
        // settings screen is created.
        AppPreferences.preferenceEditObject.putBoolean("subscribe", subscriber).commit();
        // A new activity on every call; a second call replaces the field.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.iv_settings).performClick();
        // Lets the settings rows load before the caller looks; the cast below fails if another
        // fragment is on top.
        drain();
        return (SettingsFragment) shown();
    }

    private static SettingItem item(int id, int hour, int minute, boolean enabled) {
        // Only id, hour, minute and enabled vary. The id is also the fifth argument, and the
        // seventh, which AlarmRulesTest passes as recurring, is true.
        return new SettingItem(id, hour, minute, "t", id, enabled, true, true, true, true, true, true, true, true);
    }

    private ScheduledAlarm onlyAlarm() {
        // Fails unless exactly one alarm is set, so a leftover or duplicate alarm also fails the
        // caller.
        List<ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        return alarms.get(0);
    }

    private List<SettingItem> stored() throws Exception {
        // A new model reads the rows from the store, not from the screen's copy, once drain() has
        // let its query finish.
        SettingsViewModel model = new SettingsViewModel(app);
        drain();
        return model.items.getValue();
    }

    @Test
    public void settingsScreenShowsPanelsAndNavigates() throws Exception {
        openSettings(false);
        // A free user (subscribe false) sees the upgrade panel and not the prime panel.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_be_prime_user).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_prime_user).getVisibility());
        activity.findViewById(R.id.tv_be_prime_user).performClick();
        assertTrue(shown() instanceof SubscriptionFragment);

        // The second activity is built with the preference now true, so the two panels swap.
        openSettings(true);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_be_prime_user).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_prime_user).getVisibility());
        activity.findViewById(R.id.tv_alarm).performClick();
        assertTrue(shown() instanceof AlarmSettingFragment);
        assertEquals("alarm_settings", shown().mArguments.getString("screen"));
        // Back must pop the alarm screen and leave settings on top rather than finish the
        // activity.
        activity.onBackPressed();
        assertTrue(shown() instanceof SettingsFragment);
    }

    @Test
    public void schedulingSavesAndArmsTheAlarm() throws Exception {
        openSettings(true);
        activity.findViewById(R.id.tv_alarm).performClick();
        TimePicker picker = activity.findViewById(R.id.time_picker);
        picker.setHour(7);
        picker.setMinute(5);
        // Scheduling 07:05 saves row 1 and returns to settings; drain() lets the save and its
        // follow-ups reach the screen.
        activity.findViewById(R.id.bt_schedule_alarm).performClick();
        drain();

        assertTrue(shown() instanceof SettingsFragment);
        assertTrue(((SwitchCompat) activity.findViewById(R.id.switch_alarm)).isChecked());
        SettingItem item = stored().get(0);
        assertEquals(1, item.id);
        assertEquals(7, item.hour);
        assertEquals(5, item.minute);
        assertTrue(item.enabled);
        // Request code 1 is the item id, and the intent targets AlarmBroadcastReceiver.
        PendingIntent operation = onlyAlarm().operation;
        assertEquals(1, shadowOf(operation).getRequestCode());
        assertEquals(new ComponentName(app, AlarmBroadcastReceiver.class), shadowOf(operation).getSavedIntent().getComponent());
        // Android 12 and later require every PendingIntent to state its mutability; this one must
        // be immutable.
        assertTrue((shadowOf(operation).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
    }

    @Test
    public void alarmSwitchCancelsAndRearms() throws Exception {
        // The enabled row exists before the activity is built, so the switch starts checked.
        new SettingsViewModel(app).insert(item(1, 7, 5, true));
        drain();
        openSettings(true);
        SwitchCompat toggle = activity.findViewById(R.id.switch_alarm);
        assertTrue(toggle.isChecked());
        // Arms the alarm directly, so there is one for the switch to cancel.
        item(1, 7, 5, true).schedule(app);

        // The switch is marked pressed before clicking. performClick leaves that state set, so
        // both clicks run pressed.
        toggle.setPressed(true);
        toggle.performClick();
        drain();
        // The time is zero-padded: hour 7 and minute 5 give 07:05.
        assertEquals("Alarm cancelled for 07:05", ShadowToast.getTextOfLatestToast());
        assertFalse(stored().get(0).enabled);
        assertFalse(toggle.isChecked());
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());

        // A second click re-enables the row and re-arms the same request code.
        toggle.performClick();
        drain();
        assertTrue(stored().get(0).enabled);
        assertTrue(toggle.isChecked());
        assertEquals(1, shadowOf(onlyAlarm().operation).getRequestCode());
    }

    @Test
    public void firedAlarmRingsVibratesAndNotifies() throws Exception {
        item(1, 7, 5, true).schedule(app);
        // Sending the alarm's PendingIntent delivers its broadcast. Idling the main looper runs
        // the receiver, which must start AlarmService.
        onlyAlarm().operation.send();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());

        // Runs onCreate, then onStartCommand with flags 0 and start id 1, on the intent the
        // receiver sent.
        AlarmService service = Robolectric.buildService(AlarmService.class, started).create().startCommand(0, 1).get();
        // Playback works because setUp gave every media source a duration.
        assertTrue(service.mediaPlayer.isPlaying());
        assertTrue(shadowOf(service.vibrator).isVibrating());
        assertEquals(500, shadowOf(service.vibrator).getMilliseconds());
        // The service must run in the foreground with its notification on channel CHANNEL_ID.
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("CHANNEL_ID", shown.getChannelId());
    }

    @Test
    public void switchWithoutExactlyOneAlarmChangesNothing() throws Exception {
        SettingsFragment settings = openSettings(true);
        SwitchCompat toggle = activity.findViewById(R.id.switch_alarm);
        // With no rows the switch is off, and a click must neither create a row nor schedule
        // anything.
        assertFalse(toggle.isChecked());
        toggle.setPressed(true);
        toggle.performClick();
        drain();
        assertTrue(stored().isEmpty());

        // Inserting through the fragment's own model lets its switch observe the new rows.
        settings.viewModel.insert(item(1, 7, 5, true));
        settings.viewModel.insert(item(2, 8, 0, false));
        drain();
        // With two rows, one of them enabled, the switch reads as checked. Even so, a click must
        // leave both rows unchanged.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        drain();
        List<SettingItem> rows = stored();
        assertTrue(rows.get(0).enabled);
        assertFalse(rows.get(1).enabled);
        // No toast at all during the test, for either click.
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void bootRunsReminderAndReschedulesEnabledAlarms() throws Exception {
        // CopyOnWriteArrayList, so players created on any thread can be added while the test reads
        // the list.
        List<MediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        new SettingsViewModel(app).insert(item(1, 7, 5, true));
        new SettingsViewModel(app).insert(item(2, 8, 0, false));
        drain();
        // Two boot broadcasts and a restarter broadcast must still yield a single recurring
        // reminder.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        app.sendBroadcast(new Intent(app, RestarterBroadcastReceiver.class));
        ShadowLooper.idleMainLooper();

        WorkManager work = WorkManager.getInstance(app);
        // Waits for a no-op submitted after the queued work. With a single-thread executor, that
        // means the earlier work has finished.
        work.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        assertEquals(1, work.states.size()); // one recurring reminder, however often it is asked for
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification reminder = shadowOf(manager).getNotification(1);
        assertEquals("melatonin_media_player", reminder.getChannelId());
        // The first player created must be playing.
        assertTrue(players.get(0).isPlaying());
        manager.cancelAll();
        // After cancelAll, 23 hours bring no reminder and the 24th hour brings one. The repeat
        // therefore falls after 23 hours and by 24.
        ShadowLooper.idleMainLooper(23, TimeUnit.HOURS);
        work.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        assertNull(shadowOf(manager).getNotification(1));
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
        work.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        assertNotNull(shadowOf(manager).getNotification(1));

        // Started services are taken in order, and the first one the boot handling started must be
        // RescheduleAlarmsService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RescheduleAlarmsService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(RescheduleAlarmsService.class, started).create().startCommand(0, 1);
        drain();
        // Only enabled row 1 is re-armed; disabled row 2 gets no alarm, so exactly one alarm
        // exists.
        assertEquals(1, shadowOf(onlyAlarm().operation).getRequestCode());
    }
}

/*
 * Checks SettingItem.schedule(). The trigger is the chosen hour and minute today when that is
 * still ahead, and tomorrow otherwise. It is an RTC_WAKEUP alarm that repeats daily only when
 * recurring, with the item id as its request code. Also checks that inserting an existing id
 * replaces the stored row.
 */
package settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;

import com.talveno.melatonin.AlarmsTest;
import com.talveno.melatonin.alarmRoom.AlarmDatabase;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class AlarmRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static SettingItem item(int id, int hour, int minute, boolean recurring) {
        return new SettingItem(id, hour, minute, "t", id, false, recurring, true, true, true, true, true, true, true);
    }

    /** The minute holding {@code millis}, moved by {@code days}. */
    private static Calendar minute(long millis, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    @Test
    public void nextOccurrenceIsTodayWhenAheadElseTomorrow() {
        long now = System.currentTimeMillis(), twoHours = 2 * 3600_000L;
        // Two hours ago and the current minute are no longer ahead, so both expect tomorrow; two
        // hours ahead expects today. This holds across midnight: at 23:00, now plus two hours is
        // 01:00 tomorrow, which is also what schedule() must pick for 01:00.
        Calendar[] expected = {minute(now - twoHours, 1), minute(now, 1), minute(now + twoHours, 0)};
        for (int i = 0; i < 3; i++) {
            SettingItem alarm = item(i + 1, expected[i].get(Calendar.HOUR_OF_DAY), expected[i].get(Calendar.MINUTE), i == 0);
            alarm.schedule(app);
            // The item was built disabled; schedule() must enable it.
            assertTrue(alarm.enabled);
        }

        List<ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(3, alarms.size());
        for (ScheduledAlarm alarm : alarms) {
            // The request code is the id, which indexes back into expected.
            int id = shadowOf(alarm.operation).getRequestCode();
            assertEquals(expected[id - 1].getTimeInMillis(), alarm.triggerAtTime);
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            assertEquals(id == 1 ? AlarmManager.INTERVAL_DAY : 0, alarm.interval);
        }
    }

    @Test
    public void savingAnExistingIdReplacesIt() throws Exception {
        // Clears the cached database as AlarmsTest.setUp does, since this class has no setUp.
        AlarmDatabase.INSTANCE = null;
        SettingsViewModel model = new SettingsViewModel(app);
        model.insert(item(1, 7, 5, true));
        AlarmsTest.drain();
        // The same id 1 with a new time and no recurrence must replace the row, not add a second
        // one.
        model.insert(item(1, 8, 45, false));
        AlarmsTest.drain();
        List<SettingItem> rows = model.items.getValue();
        assertEquals(1, rows.size());
        assertEquals(8, rows.get(0).hour);
        assertEquals(45, rows.get(0).minute);
        assertFalse(rows.get(0).recurring);
    }
}

/*
 * Carries one alarm's stored fields and can register that alarm with the system. schedule builds a
 * broadcast PendingIntent keyed by id, turns hour and minute into the next wall-clock instant, and
 * registers either a one-shot or a daily repeating wake-up. Afterwards only the in-memory enabled
 * flag has changed, so saving it is the caller's task.
 */
package settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talveno.melatonin.broadcastreceiver.AlarmBroadcastReceiver;

import java.util.Calendar;

/**
 * One stored alarm (a row of the alarm table). The id is the row key and also the request code of
 * the alarm's PendingIntent, which AlarmToggleListener cancels with the same code and intent.
 */
public final class SettingItem {
    public int id;
    /**
     * Applied as HOUR_OF_DAY, so 0 to 23 is expected; a default Calendar is lenient, so a larger
     * value spills into a later day instead of failing.
     */
    public int hour;
    public int minute;
    public String title;
    public long created;
    public boolean enabled;
    public boolean recurring;
    public boolean monday;
    public boolean tuesday;
    public boolean wednesday;
    public boolean thursday;
    public boolean friday;
    public boolean saturday;
    public boolean sunday;

    public SettingItem(int id, int hour, int minute, String title, long created, boolean enabled,
                       boolean recurring, boolean monday, boolean tuesday, boolean wednesday,
                       boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.title = title;
        this.created = created;
        this.enabled = enabled;
        this.recurring = recurring;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    /**
     * Arms AlarmManager for the next hour:minute (today if still ahead, else tomorrow) and marks
     * this alarm enabled. The intent carries no action or data, and the flags are FLAG_IMMUTABLE,
     * as in the cancel.
     */
    public void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmBroadcastReceiver.class);
        // An equal intent with the same id yields the same PendingIntent, so scheduling that id
        // again replaces the earlier alarm rather than adding a second one.
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so the alarm fires on the minute: 07:30 set at
        // 07:12:45 becomes 07:30:00.000 today.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time that has passed today rings tomorrow.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            // At 07:30:20, an alarm for 07:30 gives 07:30:00 today, which is not ahead, so it
            // moves to 07:30 tomorrow; the <= also moves an exact match. DAY_OF_MONTH rolls over
            // month and year ends, so 31 January becomes 1 February.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        if (recurring) {
            // RTC_WAKEUP counts wall-clock time and wakes the device; later rings follow the first
            // every INTERVAL_DAY.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, alarmPendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
        }
        // Set only after registration succeeds; an exception from AlarmManager leaves enabled
        // unchanged.
        this.enabled = true;
    }
}

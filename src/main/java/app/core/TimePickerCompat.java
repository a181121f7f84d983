/*
 * Reads the hour and minute from a TimePicker with getHour and getMinute on API 23 and later, and
 * with getCurrentHour and getCurrentMinute on older versions.
 */
package app.core;

import android.os.Build;
import android.widget.TimePicker;

public final class TimePickerCompat {


    public static final int getHour(TimePicker timePicker) {
        return  Build.VERSION.SDK_INT >= 23 ? timePicker.getHour() : timePicker.getCurrentHour();
    }

    public static final int getMinute(TimePicker timePicker) {
        return  Build.VERSION.SDK_INT >= 23 ? timePicker.getMinute() : timePicker.getCurrentMinute();
    }
}

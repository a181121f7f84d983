/*
 * Sends a click to one of three actions held in target. It can save a daily reminder from an alarm
 * screen's time picker and leave that screen, set up a player screen's listeners again, or run a
 * plain callback. Both fields are set once in the constructor, so each instance always performs
 * the same action.
 */
package app.music;

import android.view.View;

import androidx.activity.ComponentActivity;

import settings.SettingItem;
import settings.SettingsViewModel;
import app.core.TimePickerCompat;

import com.talveno.melatonin.fragments.AlarmSettingFragment;
import com.talveno.melatonin.fragments.PlayerFragment;

import kotlin.jvm.functions.Function0;

/**
 * kind picks how target is cast: 0 is AlarmSettingFragment, 1 is PlayerFragment, and anything else
 * is Function0. A mismatched pair throws ClassCastException on click.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AlarmSettingFragment fragment = (AlarmSettingFragment) target;
                // Without a viewModel no reminder is saved or scheduled, but the back press below
                // still happens.
                if (fragment.viewModel != null) {
                    int hour = TimePickerCompat.getHour(fragment.binding.timePicker);
                    int minute = TimePickerCompat.getMinute(fragment.binding.timePicker);
                    long currentTimeMillis = System.currentTimeMillis();
                    // The item takes the picked hour and minute (7 and 30 for 07:30), the fixed
                    // title, the current time in milliseconds and nine true flags.
                    SettingItem item = new SettingItem(1, hour, minute, "Daily Ananda Reminder", currentTimeMillis,
                            true, true, true, true, true, true, true, true, true);
                    SettingsViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.insert(item);
                    }
                    // The item is scheduled with the fragment's context after it has been passed
                    // to insert.
                    item.schedule(fragment.getContext());
                }
                // getActivity() may be null once the fragment is detached, so the back press is skipped.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                PlayerFragment fragment = (PlayerFragment) target;
                fragment.setPlayerListeners();
                return;
            }
            default: {
                Function0 callback = (Function0) target;
                // A null target passes the cast, so the default case then does nothing instead of
                // throwing.
                if (callback != null) callback.invoke();
                return;
            }
        }
    }
}

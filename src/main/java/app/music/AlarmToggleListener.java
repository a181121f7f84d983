/*
 * Turns a single saved alarm on or off when the settings screen's alarm switch changes. The
 * handler reads the current list from the fragment's items LiveData and acts only when it holds
 * exactly one SettingItem and the switch is being pressed. An enabled alarm is cancelled with
 * AlarmManager, marked disabled, announced by toast and log, and saved through a write task. A
 * disabled one is scheduled and then passed to the view model's update.
 */
package app.music;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import settings.AlarmWriteTask;
import settings.SettingItem;
import settings.SettingsViewModel;
import app.databinding.AbstractPrimeBinding;
import com.talveno.melatonin.alarmRoom.AlarmDatabase;
import com.talveno.melatonin.broadcastreceiver.AlarmBroadcastReceiver;
import com.talveno.melatonin.fragments.SettingsFragment;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public AlarmToggleListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The checked flag passed in is never read; the new state comes from flipping
        // settingItem.enabled. A current value equal to LiveData.k is handled like a missing list.
        LiveData items = this.fragment.items;
        if (items != null) {
            Object value = items.e;
            List<SettingItem> list = (List<SettingItem>) (value == LiveData.k ? null : value);
            if (list != null) {
                SettingsFragment that = this.fragment;
                if (list.isEmpty()) {
                    return;
                }
                // Lists with two or more items fall through with no effect, as do the empty ones
                // returned above.
                if (list.size() == 1) {
                    SettingItem settingItem = list.get(0);
                    Objects.requireNonNull(that);

                    Intrinsics.checkNotNullParameter(settingItem, "alarm");
                    AbstractPrimeBinding abstractPrimeBinding1 = that.binding;
                    if (abstractPrimeBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (abstractPrimeBinding1.alarmSwitch.isPressed()) {
                        if (settingItem.enabled) {
                            Context m = that.getContext();
                            AlarmManager systemService = (AlarmManager) m.getSystemService("alarm");
                            Intent intent = new Intent(m, AlarmBroadcastReceiver.class);
                            // AlarmManager cancels the alarm whose PendingIntent matches this one,
                            // so it must have been created with settingItem.id as request code and
                            // an Intent for AlarmBroadcastReceiver.
                            systemService.cancel(PendingIntent.getBroadcast(m, settingItem.id, intent, 67108864));
                            settingItem.enabled = false;
                            // Example: hour 7 and minute 5 give "Alarm cancelled for 07:05", shown
                            // as a toast and logged under the tag "cancel".
                            String format = String.format("Alarm cancelled for %02d:%02d", Integer.valueOf(settingItem.hour), Integer.valueOf(settingItem.minute));
                            Toast.makeText(m, format, 0).show();
                            Log.i("cancel", format);
                            SettingsViewModel viewModel = that.viewModel;
                            if (viewModel != null) {
                                // The disabled state is saved on AlarmDatabase.executor. If viewModel is
                                // null, it changes only in memory.
                                AlarmDatabase.executor.execute(new AlarmWriteTask(viewModel, settingItem, 1));
                                return;
                            }
                            return;
                        }
                        // Enabling goes through SettingItem.schedule with the fragment's context,
                        // and the item is saved through update only when viewModel is set.
                        settingItem.schedule(that.getContext());
                        SettingsViewModel viewModel2 = that.viewModel;
                        if (viewModel2 != null) {
                            viewModel2.update(settingItem);
                        }
                    }
                }
            }
        }
    }
}

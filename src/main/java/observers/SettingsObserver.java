/*
 * Watches the stored alarm list and, on every change, sets the settings fragment's alarm switch
 * from it.
 */
package observers;

import androidx.lifecycle.Observer;

import app.databinding.AbstractPrimeBinding;

import com.talveno.melatonin.fragments.SettingsFragment;

import settings.SettingItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors the stored alarm on the settings switch: checked when the first alarm is enabled,
 * unchecked when it is not or when no alarm is stored.
 */
public final class SettingsObserver implements Observer<List<SettingItem>> {
    public final SettingsFragment fragment;

    public SettingsObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<SettingItem> list) {
        AbstractPrimeBinding binding = this.fragment.binding;
        // The binding is read at each change, so a change delivered before the fragment sets it
        // throws Kotlin's uninitialized-property exception; throw null is never reached because
        // that call always throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only index 0 counts, so later alarms never move the switch.
        binding.alarmSwitch.setChecked(!list.isEmpty() && list.get(0).enabled);
    }
}

/*
 * Swaps the child screen inside HomeFragment when its toggle group changes. button1 shows
 * HomeMusicFragment, with a log line before and after, and button2 shows MeditationFragment. An
 * unchecked button or any other id does nothing.
 */
package app.music;

import android.util.Log;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.talveno.melatonin.R;
import com.talveno.melatonin.fragments.HomeFragment;

public final class ToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final HomeFragment fragment;

    public ToggleGroupListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int checkedId, boolean isChecked) {
        HomeFragment fragment = this.fragment;
        switch (checkedId) {
            case R.id.button1:
                // The toggle group also calls back when a button is unchecked. isChecked filters
                // those calls out, so only the newly checked button acts.
                if (isChecked) {
                    Log.e(fragment.logTag, "initListeners() called with: _ = , checkedId = " + checkedId + ", isChecked = " + isChecked);
                    // A fresh HomeMusicFragment is built on every check. No instance is reused.
                    ChildScreens.show(fragment, new HomeMusicFragment());
                    Log.e(fragment.logTag, "initListeners() called with: _ = , checkedId = " + checkedId + ", isChecked = " + isChecked);
                }
                break;
            case R.id.button2:
                if (isChecked) {
                    // As with button1, a new MeditationFragment is built each time this button is
                    // checked.
                    ChildScreens.show(fragment, new MeditationFragment());
                }
                break;
            default:
                break;
        }
    }
}

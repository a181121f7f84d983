package app.music;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.talveno.melatonin.R;
import com.talveno.melatonin.fragments.SettingsFragment;

/**
 * type 0 expects a View as target and routes non-subscribers to the subscription screen. Any other
 * type runs the target as a bb.a_2.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public SwitchClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                View view2 = (View) this.target;
                int i = SettingsFragment.DEFAULT_VALUE;
                n7.e_2.i(view2, "$view");
                SharedPreferences sharedPreferences = prefs.AppPreferences.preferenceObject;
                if (sharedPreferences == null) {
                    n7.e_2.q("preferenceObject");
                    throw null;
                } else if (!sharedPreferences.getBoolean("subscribe", false)) {
                    androidx.lifecycle.k0_2.u(view2).j(R.id.action_settingsFragment_to_subscriptionFragment, new Bundle());
                    return;
                } else {
                    return;
                }
            default:
                // A target that is not a bb.a_2 fails this cast; a null target is ignored.
                bb.a_2 action = (bb.a_2) this.target;
                if (action != null) {
                    action.a();
                    return;
                }
                return;
        }
    }
}

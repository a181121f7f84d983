package app.music;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.talveno.melatonin.R;
import com.talveno.melatonin.fragments.SettingsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.Navigation;

/**
 * type 0 expects a View as target and routes non-subscribers to the subscription screen. Any other
 * type runs the target as a Function0.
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
                Intrinsics.checkNotNullParameter(view2, "$view");
                SharedPreferences sharedPreferences = prefs.AppPreferences.preferenceObject;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceObject");
                    throw null;
                } else if (!sharedPreferences.getBoolean("subscribe", false)) {
                    Navigation.findNavController(view2).navigate(R.id.action_settingsFragment_to_subscriptionFragment, new Bundle());
                    return;
                } else {
                    return;
                }
            default:
                // A target that is not a Function0 fails this cast; a null target is ignored.
                Function0 action = (Function0) this.target;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
        }
    }
}

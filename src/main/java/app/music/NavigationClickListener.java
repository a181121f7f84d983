/*
 * Click handler whose kind selects the navigation. Value 0 logs an ivSettings button_click event
 * and moves from home to settings. Any other value moves from settings to alarm settings, passing
 * screen set to alarm_settings.
 */
package app.music;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talveno.melatonin.R;

import androidx.navigation.Navigation;

public final class NavigationClickListener implements View.OnClickListener {
    public final View view;
    public final int kind;

    public NavigationClickListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View clickView) {
        switch (kind) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("button_name", "ivSettings");
                FirebaseAnalytics analytics = androidx.activity.k_2.A;
                analytics.logEvent("button_click", bundle);
                // The nav controller is found from the stored view, not the clicked one.
                // findNavController throws IllegalStateException if that view has no NavController
                // above it.
                Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_settingsFragment, new Bundle());
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                bundle.putString("screen", "alarm_settings");
                Navigation.findNavController(view).navigate(R.id.action_settingsFragment_to_alarmSettingFragment, bundle);
                return;
            }
        }
    }
}

package app.music;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talveno.melatonin.fragments.HomeFragment;

/**
 * Logs the help button click and opens a new QueryBottomSheetFragment each time.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HelpClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Upcast so the call below resolves on Fragment.
        Fragment fragment = this.fragment;
        Bundle bundle = new Bundle();
        bundle.putString("button_name", "ivHelp");
        FirebaseAnalytics analytics = androidx.activity.k_2.A;
        analytics.logEvent("button_click", bundle);
        QueryBottomSheetFragment dialog = new QueryBottomSheetFragment();
        // The dialog's own tag field mTag is passed as the tag.
        dialog.show(fragment.requireActivity().getSupportFragmentManager(), dialog.mTag);
    }
}

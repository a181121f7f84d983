/*
 * Back-press callback for a player fragment that disables itself on the first press and passes
 * that press on to the host activity if the fragment is still attached.
 */
package app.music;

import android.util.Log;

import com.talveno.melatonin.fragments.PlayerFragment;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final PlayerFragment fragment;

    public BackPressCallback(PlayerFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        Log.d("TAG", "Fragment back pressed invoked");

        // Disable this callback once, then hand the back press to the activity.
        if (mEnabled) {
            // Disabling first stops the activity's back dispatch from routing the same press back
            // into this callback.
            mEnabled = false;
            if (fragment.isAdded())
                fragment.requireActivity().onBackPressed();
        }
    }
}

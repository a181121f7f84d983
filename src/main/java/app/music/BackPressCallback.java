package app.music;

import android.util.Log;

import androidx.activity.i_2;

import com.talveno.melatonin.fragments.PlayerFragment;

public final class BackPressCallback extends i_2 {

    public final PlayerFragment fragment;

    public BackPressCallback(PlayerFragment fragment) {
        // Starts enabled so it receives the first back press.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        Log.d("TAG", "Fragment back pressed invoked");

        // Disable this callback once, then hand the back press to the activity.
        if (a) {
            // Cleared before the hand-off so the activity's back dispatch does not come back into
            // this callback.
            a = false;
            if (fragment.isAdded())
                fragment.requireActivity().onBackPressed();
        }
    }
}

/*
 * Opens MyBottomSheetFragment for one meditation track after the rewarded ad step, on the
 * fragment's child fragment manager.
 */
package app.music;

import android.os.Bundle;

import app.core.MeditationModel;
import app.core.RewardedAdManager;
import com.talveno.melatonin.fragments.MyBottomSheetFragment;

public final class TrackSheetListener implements RewardedAdManager.ShowCallback {
    public final MeditationFragment fragment;

    public final MeditationModel track;

    public TrackSheetListener(MeditationFragment fragment, MeditationModel model) {
        this.fragment = fragment;
        this.track = model;
    }

    @Override
    public final void onAdNotReady() {
        // Both callbacks build the same bundle, with the track under "model" and "type_meditation"
        // under "type_category", so the sheet opens whether the ad was ready or not.
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", track);
        bundle.putString("type_category", "type_meditation");
        MyBottomSheetFragment newInstance = MyBottomSheetFragment.Companion.getInstance(bundle);
        // Shown on fragment.getChildFragmentManager(), with the sheet's own mTag field as the second argument.
        newInstance.show(fragment.getChildFragmentManager(), newInstance.mTag);
    }

    @Override
    public final void onAdReady() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", track);
        bundle.putString("type_category", "type_meditation");
        MyBottomSheetFragment newInstance = MyBottomSheetFragment.Companion.getInstance(bundle);
        // getChildFragmentManager throws IllegalStateException if the fragment is no longer
        // attached when this callback arrives.
        newInstance.show(fragment.getChildFragmentManager(), newInstance.mTag);
    }

}

/*
 * Callback handed to RewardedAdManager.showRewardedInterstitialAd2 by ConfirmSubscribeAction. It
 * opens MyBottomSheetFragment for the chosen music item whether or not the ad is ready, so the
 * user always reaches the sheet.
 */
package app.music;

import android.os.Bundle;

import com.talveno.melatonin.fragments.MyBottomSheetFragment;

import app.core.RewardedAdManager;
import app.model.SoundItem;

public final class BottomSheetAdCallback
        implements RewardedAdManager.ShowCallback {
    public final HomeMusicFragment fragment;
    public final SoundItem model;

    @Override
    public final void onAdReady() {
        // Bundle keys match SoundItemListener.onPrimaryClick so the sheet reads the item the same
        // way.
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", model);
        bundle.putString("type_category", "type_music");
        MyBottomSheetFragment sheet = MyBottomSheetFragment.Companion.getInstance(bundle);
        // The sheet is shown through the fragment's child fragment manager under the sheet's own
        // mTag, so it belongs to HomeMusicFragment rather than to the activity.
        sheet.show(fragment.getChildFragmentManager(), sheet.mTag);
    }

    /**
     * Builds the same bundle and sheet as onAdReady, so a missing ad does not stop the item from
     * opening.
     */
    @Override
    public final void onAdNotReady() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", model);
        bundle.putString("type_category", "type_music");
        MyBottomSheetFragment sheet = MyBottomSheetFragment.Companion.getInstance(bundle);
        sheet.show(fragment.getChildFragmentManager(), sheet.mTag);
    }

    public BottomSheetAdCallback(HomeMusicFragment fragment, SoundItem model) {
        this.fragment = fragment;
        this.model = model;
    }
}

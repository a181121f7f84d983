/*
 * Receives the loaded b_2 from RewardedAdManager.loadNativeAd through onUserEarnedReward. It shows
 * that ad in the player screen's adTemplate with a fresh a_2 style set.
 */
package app.music;

import com.google.android.ads.nativetemplates.TemplateView;

import app.core.RewardedAdManager;
import b4.a_2;
import e5.b_2;

public final class NativeAdLoadListener implements RewardedAdManager.RewardListener {
    public final PlayerFragment2 fragment;

    public NativeAdLoadListener(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUserEarnedReward(b_2 ad) {
        a_2 styles = new a_2();
        TemplateView view = fragment.binding.adTemplate;
        view.setStyles(styles);
        view.setNativeAd(ad);
    }
}

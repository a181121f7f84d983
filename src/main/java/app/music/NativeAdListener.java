/*
 * Listener that HomeMusicFragment passes to RewardedAdManager.loadNativeAd. When the loaded native
 * ad is delivered, it applies a fresh b4.a_2 style to the fragment's adTemplate view and binds the
 * ad into it.
 */
package app.music;

import com.google.android.ads.nativetemplates.TemplateView;

import app.core.RewardedAdManager;

public final class NativeAdListener
        implements RewardedAdManager.RewardListener {
    public final HomeMusicFragment fragment;

    @Override
    public final void onUserEarnedReward(e5.b_2 nativeAd) {
        b4.a_2 styles = new b4.a_2();
        // Reads binding when the ad is delivered, so this depends on onCreateView having already
        // set it.
        TemplateView templateView = fragment.binding.adTemplate;
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
    }

    public NativeAdListener(HomeMusicFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Puts a native ad delivered through the RewardListener callback into the adTemplate view of the
 * sound row holder captured at construction, applying a fresh style object before it hands over
 * the ad.
 */
package app.ui.list;

import com.google.android.ads.nativetemplates.TemplateView;

import app.core.RewardedAdManager;

import kotlin.jvm.internal.Intrinsics;

// Listener for native ad in sound item adapter
public final class SoundNativeAdBinder implements RewardedAdManager.RewardListener {

    public final SoundListAdapter.SoundViewHolder holder;

    public SoundNativeAdBinder(SoundListAdapter.SoundViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onUserEarnedReward(e5.b_2 ad) {
        b4.a_2 styles = new b4.a_2();
        TemplateView templateView = this.holder.binding.adTemplate;
        Intrinsics.checkNotNullExpressionValue(templateView, "holder.binding.myTemplate");
        templateView.setStyles(styles);
        templateView.setNativeAd(ad);
    }

}

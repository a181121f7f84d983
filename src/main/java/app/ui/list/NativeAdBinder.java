/*
 * Receives a loaded native ad through the RewardListener callback and shows it in the adTemplate
 * view of the meditation row holder it was created for.
 */
package app.ui.list;

import com.google.android.ads.nativetemplates.TemplateView;

import app.core.RewardedAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdBinder implements RewardedAdManager.RewardListener {

    public final MeditationListAdapter.MeditationViewHolder holder;

    public NativeAdBinder(MeditationListAdapter.MeditationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onUserEarnedReward(e5.b_2 ad) {
        b4.a_2 styles = new b4.a_2();
        // It uses the holder captured at bind time, not a position, so the ad goes to whatever row
        // that holder shows then.
        TemplateView templateView = this.holder.binding.adTemplate;
        Intrinsics.checkNotNullExpressionValue(templateView, "holder.binding.myTemplate");
        templateView.setStyles(styles);
        templateView.setNativeAd(ad);
    }
}

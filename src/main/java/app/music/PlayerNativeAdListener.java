/*
 * Receives an ad, through NativeAdLoadedCallback with kind 3, and puts it into the player screen's
 * ad template.
 */
package app.music;

import app.core.RewardedAdManager;
import com.google.android.ads.nativetemplates.TemplateView;
import com.talveno.melatonin.fragments.PlayerFragment;
import e5.b_2;

public final class PlayerNativeAdListener implements RewardedAdManager.RewardListener {

    public final PlayerFragment fragment;

    public PlayerNativeAdListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUserEarnedReward(b_2 ad) {
        b4.a_2 style = new b4.a_2();

        // The binding is read when the reward arrives, so the fragment's view must still exist at
        // that moment.
        TemplateView template = fragment.binding.adTemplate;
        // The template gets a new, default-constructed b4.a_2 on every call, and the styles are
        // applied before the ad is set.
        template.setStyles(style);
        template.setNativeAd(ad);
    }
}

/*
 * Forwards a loaded ad to its target and chooses the action by kind. Only kind 3 does anything,
 * handing the ad to a RewardListener.
 */
package callback;

import app.core.RewardedAdManager;

/**
 * Native-ad-loaded callback shared by several targets; the kind picks the target's handler
 * (3: a RewardListener that shows the ad).
 */
public final class NativeAdLoadedCallback implements e5.b_2.OnNativeAdLoadedListener {
    public final Object target;
    public final int kind;

    public NativeAdLoadedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void a(e5.b_2 ad) {
        switch (kind) {
            case 3:
                ((RewardedAdManager.RewardListener) target).onUserEarnedReward(ad);
                break;
            default:
                break;
        }
    }
}

/*
 * Kotlin no-argument lambda that SoundItemListener.onSecondaryClick passes to the unlock dialog as
 * its confirm action. When invoked, it closes the shared DialogHelper dialog and asks
 * RewardedAdManager to show a rewarded interstitial. It passes a BottomSheetAdCallback that opens
 * the item's sheet afterward.
 */
package app.music;

import android.view.View;

import java.util.Objects;

import app.core.RewardedAdManager;
import app.dialog.DialogHelper;
import app.model.SoundItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatDialog;

public final class ConfirmSubscribeAction
        extends Lambda
        implements Function0 {
    public final HomeMusicFragment fragment;
    public final SoundItem model;
    public final View view;

    @Override
    public final Object invoke() {
        AppCompatDialog dialog = DialogHelper.dialog;
        // The dialog is read from the static DialogHelper.dialog, so showUnlockDialog must have
        // set it before this runs; dismissing first keeps the dialog from staying over the ad and
        // the sheet.
        dialog.dismiss();
        HomeMusicFragment fragment = this.fragment;
        SoundItem model = this.model;
        int defaultIndex = HomeMusicFragment.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        RewardedAdManager.showRewardedInterstitialAd2(new BottomSheetAdCallback(fragment, model));
        return Unit.INSTANCE;
    }

    public ConfirmSubscribeAction(HomeMusicFragment fragment, SoundItem model, View view) {
        // super(0) gives the Lambda an arity of zero, which matches Function0.
        super(0);
        this.fragment = fragment;
        this.model = model;
        this.view = view;
    }
}

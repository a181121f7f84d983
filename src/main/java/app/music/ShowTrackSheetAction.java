/*
 * Holds a fragment, a track and a view until invoke runs, then passes the fragment and track on to
 * TrackSheetListener through RewardedAdManager.
 */
package app.music;

import android.view.View;

import java.util.Objects;

import app.core.MeditationModel;
import app.core.RewardedAdManager;
import app.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dismisses the dialog in DialogHelper.dialog and requests a rewarded interstitial; TrackSheetListener opens the
 * track sheet afterwards.
 */
public final class ShowTrackSheetAction extends Lambda implements Function0 {
    public final MeditationModel trackModel;
    public final MeditationFragment fragmentRef;
    public final View viewRef;

    public ShowTrackSheetAction(MeditationFragment fragment, MeditationModel model, View view) {
        super(0);
        this.fragmentRef = fragment;
        this.trackModel = model;
        this.viewRef = view;
    }

    @Override
    public final Object invoke() {
        AppCompatDialog oVar = DialogHelper.dialog;
        // A null dialog throws the Kotlin uninitialized-property exception before dismiss, so no
        // ad request or sheet follows.
        if (oVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }

        oVar.dismiss();

        MeditationFragment fragment = fragmentRef;
        MeditationModel model = trackModel;
        int i = MeditationFragment.DEFAULT_INDEX;
        // requireNonNull throws NullPointerException for a null fragment before the listener is
        // built.
        Objects.requireNonNull(fragment);

        // TrackSheetListener opens the same sheet in both ad callbacks, so the track sheet appears
        // whether or not an ad is ready.
        RewardedAdManager.showRewardedInterstitialAd2(new TrackSheetListener(fragment, model));

        return Unit.INSTANCE;
    }
}

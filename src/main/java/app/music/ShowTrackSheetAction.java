package app.music;

import android.view.View;

import java.util.Objects;

import app.core.MeditationModel;
import app.core.RewardedAdManager;
import app.dialog.DialogHelper;

/**
 * Dismisses the dialog in DialogHelper.dialog and requests a rewarded interstitial; TrackSheetListener opens the
 * track sheet afterwards.
 */
public final class ShowTrackSheetAction extends cb.f_2 implements bb.a_2 {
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
    public final Object a() {
        f.o oVar = DialogHelper.dialog;
        if (oVar == null) {
            n7.e_2.q("dialog");
            throw null;
        }

        oVar.dismiss();

        MeditationFragment fragment = fragmentRef;
        MeditationModel model = trackModel;
        int i = MeditationFragment.DEFAULT_INDEX;
        // A null fragment throws here, before any ad is requested.
        Objects.requireNonNull(fragment);

        RewardedAdManager.showRewardedInterstitialAd2(new TrackSheetListener(fragment, model));

        return ta.g_2.a;
    }
}

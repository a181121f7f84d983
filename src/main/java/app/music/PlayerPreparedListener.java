/*
 * Runs once the player screen's MediaPlayer is prepared. It swaps loading for content and posts a
 * PlaybackProgressTask to the main looper with a new IntRef and the screen's view model. It then
 * shows the track name and starts playback.
 */
package app.music;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.core.MeditationModel;
import app.core.PlaybackProgressTask;
import app.viewmodel.PlayerViewModel;

import kotlin.jvm.internal.Ref.IntRef;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlayerFragment2 fragment;

    public PlayerPreparedListener(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        PlayerFragment2 fragment = this.fragment;
        fragment.binding.loadingLayout.setVisibility(View.GONE);
        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
        PlayerViewModel viewModel = fragment.viewModel;
        IntRef state = new IntRef();
        Handler handler = new Handler(Looper.getMainLooper());
        // Each prepare creates a new Handler and IntRef, and the task receives both along with the
        // view model.
        handler.post(new PlaybackProgressTask(handler, state, viewModel));
        TextView textView = fragment.binding.remainingTimeText;
        MeditationModel model = fragment.model;
        // A null model makes setText show empty text.
        textView.setText(model != null ? model.name : null);
        // If the layout gives this text view marquee ellipsizing, selecting it is what starts the
        // scroll.
        fragment.binding.remainingTimeText.setSelected(true);
        // Fires the ActionClickListener that PlayerFragment2.onViewCreated registers, so playback starts
        // without a tap.
        fragment.binding.playButton.performClick();
    }
}

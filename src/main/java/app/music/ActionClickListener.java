/*
 * Click handler used by two screens, with callKind choosing the action. Value 0 toggles playback
 * of the static MeditationPlayer.mediaPlayer for a PlayerFragment2 and swaps the play button icon.
 * Any other value treats the fragment as a SubscriptionFragment and asks its activity to go back.
 * The fragment must match callKind, or the cast throws ClassCastException on click.
 * PlayerFragment2 registers kind 0 on its play button, and PlayerPreparedListener clicks that
 * button once the audio is ready.
 */
package app.music;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.talveno.melatonin.R;
import com.talveno.melatonin.fragments.SubscriptionFragment;

import java.util.Objects;

import app.core.MeditationPlayer;

public final class ActionClickListener implements View.OnClickListener {
    public final int callKind;
    public final Fragment fragment;

    public ActionClickListener(Fragment fragment, int callKind) {
        this.callKind = callKind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (callKind) {
            case 0: {
                PlayerFragment2 playerFragment = (PlayerFragment2) fragment;
                // MeditationPlayer.mediaPlayer is read again before each use because it is static and is nulled when
                // PlayerFragment2 is destroyed. Every access is null-checked.
                MediaPlayer player = MeditationPlayer.mediaPlayer;
                // Without a player, isPlaying is false, so the else branch runs.
                boolean isPlaying = player != null && player.isPlaying();
                MediaPlayer currentPlayer = MeditationPlayer.mediaPlayer;
                if (isPlaying) {
                    if (currentPlayer != null) {
                        currentPlayer.pause();
                    }
                    // After pausing, the play icon is shown so the button offers to resume.
                    playerFragment.binding.playButton.setImageDrawable(playerFragment.getResources().getDrawable(R.drawable.ic_baseline_play_circle_filled_24));
                } else {
                    Integer position = currentPlayer != null ? Integer.valueOf(currentPlayer.getCurrentPosition()) : null;
                    MediaPlayer durationPlayer = MeditationPlayer.mediaPlayer;
                    // Playback is refused when the position equals the duration, as with a
                    // finished track where both are 120000 ms. Without a player both sides are
                    // null, so Objects.equals returns true and only the error is logged.
                    if (Objects.equals(position, durationPlayer != null ? Integer.valueOf(durationPlayer.getDuration()) : null)) {
                        Log.e("Error", "audio not prepared");
                    } else {
                        MediaPlayer startPlayer = MeditationPlayer.mediaPlayer;
                        if (startPlayer != null) {
                            startPlayer.start();
                        }
                        playerFragment.binding.playButton.setImageDrawable(playerFragment.getResources().getDrawable(R.drawable.ic_baseline_pause_circle_filled_24));
                        StringBuilder builder = new StringBuilder().append("playPause: ");
                        MediaPlayer logPlayer = MeditationPlayer.mediaPlayer;
                        // The log shows the duration in milliseconds, or null when there is no
                        // player.
                        Log.e("AudioPlayer",
                                builder.append(logPlayer != null ? Integer.valueOf(logPlayer.getDuration()) : null)
                                .toString());
                    }
                }
                return;
            }
            default: {
                SubscriptionFragment subscription = (SubscriptionFragment) fragment;
                // getActivity() may be null after detach, in which case the click does nothing.
                ComponentActivity activity = subscription.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
        }
    }
}

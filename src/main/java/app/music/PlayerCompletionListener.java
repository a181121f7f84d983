/*
 * When the static player finishes a track, this resets the player screen's button to the play
 * icon. The button then matches the stopped state that ActionClickListener reads through
 * isPlaying.
 */
package app.music;

import android.media.MediaPlayer;

import com.talveno.melatonin.R;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayerFragment2 fragment;

    public PlayerCompletionListener(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        PlayerFragment2 fragment = this.fragment;
        fragment.binding.playButton.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_baseline_play_circle_filled_24));
    }
}

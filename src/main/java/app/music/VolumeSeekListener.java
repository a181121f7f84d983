/*
 * Maps seek bar positions to player volume along a logarithmic curve and passes both the computed
 * level and the raw position to the player.
 */
package app.music;

import android.util.Log;
import android.widget.SeekBar;

import app.core.AudioPlayer;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioPlayer player;

    public VolumeSeekListener(AudioPlayer p) {
        player = p;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gives 1 - ln50/ln50 = 0, progress 25 gives 1 - ln25/ln50 ≈ 0.18, and progress
        // 49 gives 1 - 0 = 1.
        final int maxVolume = 50;
        // Logarithmic volume curve over the seek bar range
        final float volume = (float) 1 - (float) (Math.log(maxVolume - progress) / Math.log(maxVolume));

        if (player != null) {
            player.setVolume(volume, progress);
        }
        Log.e("checkme", "onProgressChanged: " + progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

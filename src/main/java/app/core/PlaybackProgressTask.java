/*
 * Runs as a once-a-second tick on the given handler. While MeditationPlayer.mediaPlayer is
 * playing, it stores the remaining milliseconds in state and posts them as mm:ss to
 * timerView.progress. It reposts itself on every run, whether or not anything is playing, so it
 * keeps ticking until its callbacks are removed from the handler.
 */
package app.core;

import android.media.MediaPlayer;
import android.os.Handler;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref.IntRef;

public final class PlaybackProgressTask implements Runnable {
    public final Handler handler;
    public final IntRef state;
    public final app.viewmodel.PlayerViewModel timerView;
    @Override
    public void run() {
        IntRef state = this.state;
        app.viewmodel.PlayerViewModel timerView = this.timerView;
        MediaPlayer player = MeditationPlayer.mediaPlayer;
        if (player != null && player.isPlaying()) {
            // The static player is read again at each use, and a null at any of these reads yields
            // zero remaining time.
            MediaPlayer current = MeditationPlayer.mediaPlayer;
            int remaining;
            if (current != null) {
                int duration = current.getDuration();
                MediaPlayer latest = MeditationPlayer.mediaPlayer;
                remaining = duration - (latest != null ? latest.getCurrentPosition() : 0);
            } else {
                remaining = 0;
            }
            state.element = remaining;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long minutes = timeUnit.toMinutes(state.element);
            // For example, 125000 ms gives 2 minutes, and 125 minus 120 gives 5 seconds, shown as
            // 02:05. Minutes are not wrapped, so 100 minutes shows as 100:00.
            long seconds = timeUnit.toSeconds(state.element) - TimeUnit.MINUTES.toSeconds(minutes);
            String text = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
            Objects.requireNonNull(timerView);
            timerView.progress.postValue(text);
        }
        this.handler.postDelayed(this, 1000L);
    }
    public PlaybackProgressTask(Handler handler, IntRef state, app.viewmodel.PlayerViewModel timerView) {
        this.handler = handler;
        this.state = state;
        this.timerView = timerView;
    }
}

/*
 * Plays one raw audio resource on a loop through a single MediaPlayer. The constructor loads and
 * prepares the player, togglePlayback switches between paused and playing and tells a listener
 * which one happened, setVolume changes loudness, and release ends the player. Call every other
 * method before release, because the player cannot be used after it.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

public final class AudioPlayer {
    public int volume;
    public MediaPlayer mediaPlayer;


    /**
     * Applies f to both the left and right channels. n is stored in volume only when the player
     * call succeeds, and any exception, for example from a released player, is logged and
     * swallowed.
     */
    public final void setVolume(float f, int n) {
        Log.e("checkme", "setVolume: " + f);
        try {
            this.mediaPlayer.setVolume(f, f);
            this.volume = n;
        } catch (Exception exception) {
            Log.e("checkme", "setVolume:  Exception " + exception.getMessage());
        }
    }

    public final void togglePlayback(final playback.PlaybackListener listener) {
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            listener.onPlaybackPaused();
        } else {
            this.mediaPlayer.seekTo(this.mediaPlayer.getCurrentPosition());
            this.mediaPlayer.start();
            listener.onPlaybackStarted();
        }
    }


    /**
     * Stop runs before release. Afterwards mediaPlayer still holds the released instance, so any
     * later call on it throws IllegalStateException.
     */
    public final void release() {
        this.mediaPlayer.stop();
        this.mediaPlayer.release();
    }

    /**
     * n is a raw resource id. prepare runs synchronously, so the constructor blocks until the
     * audio is ready. If openRawResourceFd returns null, the player is left without a data source
     * and unprepared.
     */
    public AudioPlayer(Context context, int n) {

        try {
            this.mediaPlayer = new MediaPlayer();
            AssetFileDescriptor fileDescriptor = context.getResources().openRawResourceFd(n);
            if (fileDescriptor != null) {
                this.mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
                this.mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getDeclaredLength());
                // The player keeps its own copy of the descriptor.
                fileDescriptor.close();
                this.mediaPlayer.prepare();
                this.mediaPlayer.setLooping(true);
            }
        } catch (Throwable throwable) {
            // Any throwable, including a checked IOException from setDataSource or prepare, is
            // rethrown unchanged without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * Two separate callbacks, so a listener can react differently to a start and a pause.
 */
package playback;

/**
 * Told by AudioPlayer.togglePlayback which way the player went.
 */
public interface PlaybackListener {
    void onPlaybackStarted();

    void onPlaybackPaused();
}

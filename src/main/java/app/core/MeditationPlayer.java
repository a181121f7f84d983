/*
 * A single static MediaPlayer slot shared by every caller in the process, with no synchronization
 * or lifecycle of its own.
 */
package app.core;

import android.media.MediaPlayer;

/**
 * Holder of the meditation player's MediaPlayer, shared by the player screen and its listeners;
 * null while no meditation is loaded.
 */
public final class MeditationPlayer {
    public static MediaPlayer mediaPlayer;
}

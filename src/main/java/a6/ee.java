package a6;

import android.media.MediaPlayer;

/**
 * Holder of the meditation player's MediaPlayer, shared by the player screen and its listeners;
 * null while no meditation is loaded.
 */
public final class ee {
    public static MediaPlayer L;
}

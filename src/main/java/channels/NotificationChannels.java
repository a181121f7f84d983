/*
 * Registers the channel whose id is MEDIA_PLAYER_CHANNEL_ID, giving it a localized name and
 * description and high importance. Below API 26 it does nothing.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.talveno.melatonin.R;

/** Creates the notification channel of the reminders. Safe to call again: it then changes nothing. */
public final class NotificationChannels {
    /**
     * Any notification meant for this channel must be posted with this same id.
     */
    public static final String MEDIA_PLAYER_CHANNEL_ID = "melatonin_media_player";

    private NotificationChannels() {
    }

    public static void create(Context context) {
        // Channels exist from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(MEDIA_PLAYER_CHANNEL_ID,
                    context.getString(R.string.media_player_channel_name),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(context.getString(R.string.media_player_channel_description));
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Registering an id that already exists does not reset the importance the user chose;
            // only the name and description can change.
            manager.createNotificationChannel(channel);
        }
    }
}

// Stand-in for AndroidX Core's NotificationManagerCompat (outside library): only what the app uses.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

/**
 * Gives the system NotificationManager through which notifications are posted and cancelled.
 * The side channel to other apps' listener services is not rebuilt: no such listener is
 * looked up, so a task sent to it is only logged.
 */
public final class NotificationManagerCompat {
    public static final Object sLock = new Object();
    public static SideChannelManager sSideChannelManager;

    public final Context mContext;
    public final NotificationManager mNotificationManager;

    /**
     * Public here, unlike AndroidX, whose constructor is private and reached through
     * from(Context).
     */
    public NotificationManagerCompat(Context context) {
        this.mContext = context;
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A notification to hand to the side channel. */
    public static final class NotifyTask {
        public final String packageName;
        public final Notification notif;

        public NotifyTask(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notif = notification;
        }
    }

    /** The side channel's handler thread. */
    public static final class SideChannelManager implements Handler.Callback {
        public final Context mContext;
        public final HandlerThread mHandlerThread;
        public final Handler mHandler;

        public SideChannelManager(Context context) {
            this.mContext = context;
            this.mHandlerThread = new HandlerThread("NotificationManagerCompat");
            this.mHandlerThread.start();
            this.mHandler = new Handler(mHandlerThread.getLooper(), this);
        }

        @Override
        public boolean handleMessage(Message msg) {
            // AndroidX binds to listener services and also handles connect, disconnect and retry
            // messages. This stub logs tasks and leaves every other message unhandled.
            if (msg.obj instanceof NotifyTask) {
                Log.w("NotifManCompat", "No side channel listener for " + ((NotifyTask) msg.obj).packageName);
                return true;
            }
            return false;
        }
    }
}

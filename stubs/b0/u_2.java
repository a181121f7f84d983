// Stand-in for AndroidX Core's NotificationManagerCompat (outside library): only what the app uses.
package b0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

/**
 * Gives the system NotificationManager (b_4) through which notifications are posted and cancelled.
 * The side channel to other apps' listener services (c_2) is not rebuilt: no such listener is
 * looked up, so a task sent to it is only logged.
 */
public final class u_2 {
    public static final Object f = new Object();
    public static u_2.c_2 g;

    public final Context a;
    public final NotificationManager b_4;

    public u_2(Context context) {
        this.a = context;
        this.b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A notification to hand to the side channel. */
    public static final class a_2 {
        public final String a;
        public final Notification b;

        public a_2(String packageName, Notification notification) {
            this.a = packageName;
            this.b = notification;
        }
    }

    /** The side channel's handler thread. */
    public static final class c_2 implements Handler.Callback {
        public final Context a;
        public final HandlerThread b;
        public final Handler t;

        public c_2(Context context) {
            this.a = context;
            this.b = new HandlerThread("NotificationManagerCompat");
            this.b.start();
            this.t = new Handler(b.getLooper(), this);
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.obj instanceof a_2) {
                Log.w("NotifManCompat", "No side channel listener for " + ((a_2) msg.obj).a);
                return true;
            }
            return false;
        }
    }
}

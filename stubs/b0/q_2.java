// Stand-in for AndroidX Core's NotificationCompat.Builder (outside library): only what the app uses.
package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/** Collects a notification's parts and builds a real android.app.Notification from them. */
public final class q_2 {
    public final Context a;
    public final String b;
    public CharSequence e;
    public CharSequence f;
    /** The content intent: run when the notification is tapped. */
    public PendingIntent g;
    /** Priority, -2 (min) to 2 (max). */
    public int j;
    /** Visibility on the lock screen: 1 public, 0 private, -1 secret. */
    public int p;
    /** Template: callers set its small icon; its when and flags carry into the build. */
    public final Notification s;

    public q_2(Context context, String channelId) {
        this.a = context;
        this.b = channelId;
        this.s = new Notification();
        this.s.when = System.currentTimeMillis();
    }

    /** Sets the title. */
    public final q_2 e(CharSequence title) {
        this.e = title;
        return this;
    }

    /** Sets the text. */
    public final q_2 d(CharSequence text) {
        this.f = text;
        return this;
    }

    /** Makes a tap on the notification dismiss it. */
    public final q_2 c(boolean autoCancel) {
        if (autoCancel) {
            s.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            s.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    /** Builds the notification. */
    @SuppressWarnings("deprecation")
    public final Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(a, b)
                : new Notification.Builder(a);
        builder.setSmallIcon(s.icon)
                .setWhen(s.when)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setAutoCancel((s.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setPriority(j)
                .setVisibility(p);
        return builder.build();
    }
}

// Stand-in for AndroidX Core's NotificationCompat.Builder (outside library): only what the app uses.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    /** Collects a notification's parts and builds a real android.app.Notification from them. */
    public static final class Builder {
        public final Context mContext;
        public final String mChannelId;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        /** The content intent: run when the notification is tapped. */
        public PendingIntent mContentIntent;
        /** Priority, -2 (min) to 2 (max). */
        public int mPriority;
        /** Visibility on the lock screen: 1 public, 0 private, -1 secret. */
        public int mVisibility;
        /** Template: callers set its small icon; its when and flags carry into the build. */
        public final Notification mNotification;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
            this.mNotification = new Notification();
            this.mNotification.when = System.currentTimeMillis();
        }

        public final Builder setContentTitle(CharSequence title) {
            // Stored as given; AndroidX cuts titles and texts longer than 5120 characters.
            this.mContentTitle = title;
            return this;
        }

        public final Builder setContentText(CharSequence text) {
            this.mContentText = text;
            return this;
        }

        /** Makes a tap on the notification dismiss it. */
        public final Builder setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
            return this;
        }

        @SuppressWarnings("deprecation")
        public final Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(mContext, mChannelId)
                    : new Notification.Builder(mContext);
            // Only the auto-cancel bit of the template's flags is carried over here. AndroidX's
            // build also copies other flags, such as ongoing, as well as extras, sound and style.
            builder.setSmallIcon(mNotification.icon)
                    .setWhen(mNotification.when)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setPriority(mPriority)
                    .setVisibility(mVisibility);
            return builder.build();
        }
    }
}

/*
 * Posts a notification with a custom layout built from values collected by its nested Builder.
 * show() fills a RemoteViews with the title, content and time, sets a tap intent, posts the
 * notification under the given id, and starts a Glide load that later puts the remote image into
 * the icon view of the same RemoteViews. Glide's NotificationTarget reposts under the id it was
 * given, so loadIcon receives the same Notification object and id that show() posts.
 */
package com.melrelor.android.wl.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.RequestOptions;
import com.melrelor.android.wl.R;

public class NotificationHelper {

    private Context context;
    private String title;
    private String content;
    private String time;
    private String imageUrl;
    private Intent intent;
    private int notificationId;

    /**
     * Copies each Builder field; unset strings stay null and an unset notificationId stays 0.
     */
    private NotificationHelper(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.content = builder.content;
        this.time = builder.time;
        this.imageUrl = builder.imageUrl;
        this.intent = builder.intent;
        this.notificationId = builder.notificationId;
    }

    public void show() {
        android.support.v4.app.NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_type_0);
        remoteViews.setTextViewText(R.id.title_tv, title);
        remoteViews.setTextViewText(R.id.content_tv, content);
        remoteViews.setTextViewText(R.id.time_tv, time);
        // The launcher icon fills the icon view until the remote image arrives.
        remoteViews.setImageViewResource(R.id.icon_iv, R.mipmap.ic_launcher);

        // PendingIntents are matched by request code and intent, not extras, so with code 0 and
        // FLAG_UPDATE_CURRENT a later show() with an intent differing only in extras replaces the
        // extras that an earlier notification's tap would deliver.
        PendingIntent resultPIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(resultPIntent);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setAutoCancel(true);

        Notification notification = builder.build();
        // Assigning contentView after build() swaps the standard layout for the custom one.
        notification.contentView = remoteViews;

        // The target keeps references to this Notification and remoteViews, so when the bitmap
        // arrives it sets the icon and reposts under notificationId with whatever fields the
        // object holds at that moment.
        loadIcon(imageUrl, R.id.icon_iv, remoteViews, notification, notificationId);

        // On API 16 and above the same RemoteViews also becomes the expanded view of this
        // notification, the one the icon load reposts.
        if (Build.VERSION.SDK_INT >= 16) {
            notification.bigContentView = remoteViews;
        }
        notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under an id already in use replaces that notification instead of adding another.
        notificationManager.notify(notificationId, notification);
    }

    // loads the remote image into the notification's icon view
    private void loadIcon(String url, int id, RemoteViews remoteViews, Notification notification, int notificationId) {
        NotificationTarget simpleTarget = new NotificationTarget(
                context, id, remoteViews, notification, notificationId);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_launcher);
        // Using the application context ties the request to the application's lifetime, not to the
        // calling screen, so it is not cancelled when that screen is destroyed.
        Glide.with(context.getApplicationContext()).asBitmap()
                .apply(options)
                .load(url)
                .into(simpleTarget);
    }

    /**
     * Collects the values for one notification; only the context is required up front, each setter
     * returns the builder for chaining, and build() checks nothing.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String content;
        private String time;
        private String imageUrl;
        private Intent intent;
        private int notificationId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTime(String time) {
            this.time = time;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setIntent(Intent intent) {
            this.intent = intent;
            return this;
        }

        public Builder setNotificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public NotificationHelper build() {
            return new NotificationHelper(this);
        }
    }
}

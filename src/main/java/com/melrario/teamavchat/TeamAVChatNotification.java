/*
 * Shows and removes one ongoing notification for the room screen. The constructor keeps the
 * application context and the notification service. init builds the channel, the tap intent and
 * the builder once. activeCallingNotification then posts or cancels under one fixed id, so posting
 * again replaces the shown notification rather than adding a second one.
 */
package com.melrario.teamavchat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.garrivik.nine.R;
import com.melrario.teamavchat.activity.TeamAVChatActivity;

/**
 * Ongoing "in a video room" notification; tapping it brings the room screen back to the front.
 */
public class TeamAVChatNotification {
    private static final int CALLING_NOTIFY_ID = 0x1100;
    private static final String CHANNEL_ID = "team_avchat";

    private final Context mContext;
    private final NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;

    public TeamAVChatNotification(Context context) {
        // The application context is kept instead of the caller's, so this object does not hold on
        // to the activity that creates it.
        mContext = context.getApplicationContext();
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Prepares the notification with this title; must precede activeCallingNotification.
     */
    public void init(String displayName) {
        // Channels exist only from Android O, and on older systems NotificationCompat ignores the
        // channel id. Creating a channel whose id already exists only updates its name, so init
        // may run more than once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, displayName, NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(mContext, TeamAVChatActivity.class);
        // REORDER_TO_FRONT brings an existing room screen forward instead of stacking a new one.
        // NEW_TASK is needed because the intent starts from outside any activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The request code is the notify id, and FLAG_UPDATE_CURRENT updates a matching pending
        // intent, so repeated init calls reuse one pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, CALLING_NOTIFY_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(displayName)
                .setContentText("正在通话中，点击返回")
                .setContentIntent(pendingIntent)
                .setOngoing(true);
    }

    public void activeCallingNotification(boolean active) {
        if (active) {
            mNotificationManager.notify(CALLING_NOTIFY_ID, mBuilder.build());
        } else {
            mNotificationManager.cancel(CALLING_NOTIFY_ID);
        }
    }
}

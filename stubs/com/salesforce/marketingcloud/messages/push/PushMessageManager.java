// Stand-in for the Salesforce Marketing Cloud SDK's push message manager: tells its pushes apart,
// shows them with the configured small icon, and keeps the push token.
package com.salesforce.marketingcloud.messages.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Marketing Cloud pushes are recognised by a _sid value of SFMC and posted on this manager's own
 * channel, with the data map's hash as notification id, so an equal payload replaces the earlier
 * notification.
 */
public class PushMessageManager {
    private static final String CHANNEL_ID = "marketing_cloud";
    private final Context context;
    private final int smallIcon;
    private String pushToken;

    public PushMessageManager(Context context, int smallIcon) {
        this.context = context;
        this.smallIcon = smallIcon;
    }

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return "SFMC".equals(message.getData().get("_sid"));
    }

    public void handleMessage(RemoteMessage message) {
        Map<String, String> data = message.getData();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Marketing", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(data.hashCode(), new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("alert"))
                .setAutoCancel(true)
                .build());
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }
}

// Stand-in for the Acoustic MCE SDK's FCM entry: tells MCE pushes apart and shows them with the icon
// and on the channel that the notifications preference keeps.
package co.acoustic.mobile.push.sdk.api.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import co.acoustic.mobile.push.sdk.api.MceSdk;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FcmApi {
    public static boolean isFcmMessage(RemoteMessage message) {
        return message.getData().containsKey("alert");
    }

    public static void handleMceFcmMessage(Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        MceSdk.NotificationsPreference preference = MceSdk.getNotificationsClient().getNotificationsPreference();
        Notification notification = new Notification.Builder(context, preference.getNotificationChannelId(context))
                .setSmallIcon(preference.getIcon(context))
                .setContentTitle(data.get("subject"))
                .setContentText(data.get("alert"))
                .setAutoCancel(true)
                .build();
        context.getSystemService(NotificationManager.class).notify(data.hashCode(), notification);
    }
}

/*
 * Receives Firebase Cloud Messaging traffic and routes each message to the SDK that owns it:
 * Marketing Cloud pushes go to its push manager, MCE pushes go to the MCE FCM handler, and any
 * other message that carries a notification part is shown by this class on the app's default
 * channel. On API 26 and up, creating the service first sets up that channel and points the MCE
 * SDK at it. New FCM tokens are passed on to Marketing Cloud, and errors while handling a message
 * or a token are caught rather than thrown out of the service.
 */
package zena.dominos;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import co.acoustic.mobile.push.sdk.api.MceSdk;
import co.acoustic.mobile.push.sdk.api.fcm.FcmApi;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

import java.util.Map;

public class CustomFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "CustomFirebaseMessagingService";

    @Override
    public void onCreate() {
        super.onCreate();
        // Channels exist only from Android 8.0 (API 26); on older releases NotificationCompat
        // ignores the channel ID, so nothing has to be set up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel(getApplicationContext());
        }
    }

    private static void createNotificationChannel(Context caller) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        NotificationManager manager = (NotificationManager)
                caller.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any channel named fcm_default_channel is removed first, and errors here are swallowed so
        // they cannot stop the app's own channel from being created below.
        try {
            NotificationChannel fcmChannel = manager.getNotificationChannel("fcm_default_channel");
            if (fcmChannel != null) {
                manager.deleteNotificationChannel("fcm_default_channel");
            }
        } catch (Exception ex) {}

        // The channel is built only if it is absent, since its importance and behaviour cannot be
        // changed once it is registered. MyMceApplication writes the same MCE channel preference,
        // so the last of those calls to run decides which channel MCE posts to.
        if (manager.getNotificationChannel(caller.getString(R.string.default_notif_channel_id)) == null) {
            CharSequence name = caller.getString(R.string.default_notif_channel_name);
            String description = caller.getString(R.string.default_notif_channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(caller.getString(R.string.default_notif_channel_id), name, importance);
            channel.setDescription(description);
            channel.setShowBadge(true);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Associate Notification Channel with the Android Notification Builder
            //MCE instance
            MceSdk.getNotificationsClient().getNotificationsPreference().setNotificationChannelId(caller, caller.getString(R.string.default_notif_channel_id));
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Map<String, String> data = remoteMessage.getData();
            // Messages whose data holds this key are dropped without showing anything or reaching
            // either SDK.
            if (data.containsKey("af-uinstall-tracking"))
                return;

            // Order matters: a message is tested for Marketing Cloud first, then MCE, and it falls
            // through to generic handling only when neither SDK claims it.
            if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
                MarketingCloudSdk.getInstance().getPushMessageManager().handleMessage(remoteMessage);
            } else if (FcmApi.isFcmMessage(remoteMessage)) {
                FcmApi.handleMceFcmMessage(getApplicationContext(), remoteMessage);
            } else {
                // handle message from other PN providers
                super.onMessageReceived(remoteMessage);
                // Data-only messages from other senders get no visible notification; only messages
                // with a notification part are shown.
                if (remoteMessage.getNotification() != null)
                    sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
            }
        } catch (Exception ex) {
            Log.e(TAG, "Push could not be handled", ex);
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + (token != null ? "[redacted]" : "null"));
        // The token is forwarded on every refresh; any exception from the Marketing Cloud SDK is
        // caught in sendRegistrationToServer, and that token is then not passed on.
        sendRegistrationToServer(token);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {
        try{
            MarketingCloudSdk.getInstance().getPushMessageManager().setPushToken(token);
        } catch (Exception ex) {}
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title notification title
     * @param payload notification body
     */
    private void sendNotification(String title, String payload) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // Android 12 (API 31) requires a mutability flag on every PendingIntent, so FLAG_MUTABLE
        // is set there, while older releases use FLAG_ONE_SHOT, which lets the intent fire once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_MUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notif_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setContentTitle(title != null && title.length() > 0 ? title : "")
                        .setContentText(payload)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        .setSound(defaultSoundUri)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentIntent(pendingIntent);

        // The fixed ID 0 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}

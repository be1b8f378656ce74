// Stand-in for the Acoustic MCE SDK's entry point: its notification preferences and registration
// details live in the SDK's own SharedPreferences.
package co.acoustic.mobile.push.sdk.api;

import android.content.Context;
import android.content.SharedPreferences;

import co.acoustic.mobile.push.sdk.api.registration.RegistrationDetails;

/**
 * Keeps the notification icon, notification channel id and registration ids in one private
 * SharedPreferences file; each getter builds a fresh client that holds no state of its own.
 */
public final class MceSdk {
    static final String USER_ID = "userId";
    static final String CHANNEL_ID = "channelId";
    private static final String ICON = "icon";
    private static final String NOTIFICATION_CHANNEL_ID = "notificationChannelId";

    private MceSdk() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mce_sdk", Context.MODE_PRIVATE);
    }

    public static NotificationsClient getNotificationsClient() {
        return new NotificationsClient();
    }

    public static RegistrationClient getRegistrationClient() {
        return new RegistrationClient();
    }

    public static class NotificationsClient {
        public NotificationsPreference getNotificationsPreference() {
            return new NotificationsPreference();
        }
    }

    public static class NotificationsPreference {
        public void setIcon(Context context, int icon) {
            prefs(context).edit().putInt(ICON, icon).apply();
        }

        public int getIcon(Context context) {
            return prefs(context).getInt(ICON, 0);
        }

        public void setNotificationChannelId(Context context, String channelId) {
            prefs(context).edit().putString(NOTIFICATION_CHANNEL_ID, channelId).apply();
        }

        public String getNotificationChannelId(Context context) {
            return prefs(context).getString(NOTIFICATION_CHANNEL_ID, null);
        }
    }

    public static class RegistrationClient {
        public RegistrationDetails getRegistrationDetails(Context context) {
            SharedPreferences prefs = prefs(context);
            // This app hands MCE no push token.
            return new RegistrationDetails(prefs.getString(USER_ID, null), prefs.getString(CHANNEL_ID, null), null);
        }
    }
}

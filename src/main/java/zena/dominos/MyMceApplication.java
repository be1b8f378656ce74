/*
 * Runs at process start as the application class for the MCE push SDK. After the SDK's own
 * start-up, it logs the SDK registration version and gives the SDK the small icon for its
 * notifications. On API 26 and up, it also creates the channel the SDK posts to and registers that
 * channel's ID with the SDK.
 */
package zena.dominos;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import co.acoustic.mobile.push.sdk.api.MceApplication;
import co.acoustic.mobile.push.sdk.api.MceSdk;
import co.acoustic.mobile.push.sdk.registration.RegistrationClientImpl;

public class MyMceApplication extends MceApplication {

    private static final boolean READ_CONFIG_FROM_ASSETS = true;
    private static final String PREFS_NAME = "IBM_MCE_DOMINOS";
    /**
     * Fixed channel ID shared by the channel created here and by the MCE SDK's notification
     * preference.
     */
    public static final String MCE_NOTIFICATION_CHANNEL_ID = "channel_dominos_pizza";

    @Override
    public void onCreate() {
        // super.onCreate runs first, so the SDK's own start-up has finished before its
        // notification client is used below.
        super.onCreate();

        Log.d("VersionTest","v = "+RegistrationClientImpl.getVersion(getApplicationContext()));
        // The icon is looked up by name in the mipmap folder at run time; if it is missing,
        // getIdentifier returns 0 and that 0 is handed to the SDK.
        int smallIconRes = getResources().getIdentifier("ic_notification_icon", "mipmap", getPackageName());
        /* MCE instance */
        /* Set small icon resource */
        MceSdk.getNotificationsClient().getNotificationsPreference().setIcon(getApplicationContext(), smallIconRes);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel(getApplicationContext());
        }
    }

    private static SharedPreferences getSharedPref(Context context) {
        return context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPref(context).edit();
    }


    private static void createNotificationChannel(Context caller) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library

        NotificationManager manager = (NotificationManager)
                caller.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any existing channel with this ID is deleted first, so the null check below normally
        // passes and both the channel and the SDK's channel preference are set again on every
        // start; failures in the lookup or the delete are ignored.
        try {
            NotificationChannel mceChannel = manager.getNotificationChannel(MCE_NOTIFICATION_CHANNEL_ID);
            if(mceChannel!=null) {
                manager.deleteNotificationChannel(MCE_NOTIFICATION_CHANNEL_ID);
            }
        } catch (Exception ex){}

        if (manager.getNotificationChannel(MCE_NOTIFICATION_CHANNEL_ID) == null) {
            CharSequence name = caller.getString(R.string.notif_channel_name);
            String description = caller.getString(R.string.notif_channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(MCE_NOTIFICATION_CHANNEL_ID, name, importance);
            channel.setDescription(description);
            channel.setShowBadge(true);
            channel.enableLights(true);
            channel.enableVibration(true);
            //MCE instance
            MceSdk.getNotificationsClient().getNotificationsPreference().setNotificationChannelId(caller, MCE_NOTIFICATION_CHANNEL_ID);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            manager.createNotificationChannel(channel);
        }
    }
}

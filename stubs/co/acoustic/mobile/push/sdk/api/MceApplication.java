// Stand-in for the Acoustic MCE SDK's MceApplication and its registration server: onCreate starts the
// SDK and registers the device once, keeping the user id and channel id in the SDK's preferences.
package co.acoustic.mobile.push.sdk.api;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.UUID;

public class MceApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = MceSdk.prefs(this);
        if (!prefs.contains(MceSdk.USER_ID)) {
            prefs.edit()
                    .putString(MceSdk.USER_ID, UUID.randomUUID().toString())
                    .putString(MceSdk.CHANNEL_ID, UUID.randomUUID().toString())
                    .apply();
        }
    }
}

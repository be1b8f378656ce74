/*
 * Takes the application's launch intent and resolves the launcher activity that the manifest
 * names. It drives that activity through setup to resumed, then prints the application class, the
 * activity class, the loaded plugin names, every notification channel and the MCE user and channel
 * ids. Nothing is asserted, so it fails only when a step throws.
 */
package zena.dominos;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

import co.acoustic.mobile.push.sdk.api.MceSdk;
import co.acoustic.mobile.push.sdk.api.registration.RegistrationDetails;

import com.getcapacitor.BridgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, not a test: runs the app on Robolectric as a device would (mvn -B test -Dtest=AppStart). */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the package has no launcher activity, and the next line then throws
        // NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Application started: " + app.getClass().getName());
        System.out.println("Activity resumed: " + activity.getClass().getName());
        // The cast assumes the launcher extends BridgeActivity.
        System.out.println("Plugins loaded: " + ((BridgeActivity) activity).getBridge().getPlugins().keySet());
        for (NotificationChannel channel : app.getSystemService(NotificationManager.class).getNotificationChannels()) {
            System.out.println("Notification channel: " + channel.getId() + " (" + channel.getName() + ")");
        }
        RegistrationDetails mce = MceSdk.getRegistrationClient().getRegistrationDetails(app);
        System.out.println("MCE user id: " + mce.getUserId() + ", channel id: " + mce.getChannelId());
    }
}

/*
 * Checks what the application's start has already done when the test body runs. It expects a
 * high-importance MCE channel with the name and description from resources, MCE's notification
 * preference pointing at that channel with the mipmap icon, and a device registration with a user
 * id.
 */
package zena.dominos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import co.acoustic.mobile.push.sdk.api.MceSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyMceApplicationTest {
    @Test
    public void appStartRegistersDeviceAndSetsMceIconAndChannel() {
        Application app = RuntimeEnvironment.getApplication();
        // Null if the start never created the channel; the next line would then throw
        // NullPointerException.
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel(
                MyMceApplication.MCE_NOTIFICATION_CHANNEL_ID);
        assertEquals(app.getString(R.string.notif_channel_name), channel.getName());
        assertEquals(app.getString(R.string.notif_channel_description), channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        MceSdk.NotificationsPreference preference = MceSdk.getNotificationsClient().getNotificationsPreference();
        assertEquals(R.mipmap.ic_notification_icon, preference.getIcon(app));
        assertEquals(MyMceApplication.MCE_NOTIFICATION_CHANNEL_ID, preference.getNotificationChannelId(app));
        assertNotNull(MceSdk.getRegistrationClient().getRegistrationDetails(app).getUserId());
    }
}

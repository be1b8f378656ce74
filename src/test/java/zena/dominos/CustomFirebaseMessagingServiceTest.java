/*
 * Exercises CustomFirebaseMessagingService under Robolectric. Its start sets up notification
 * channels and MCE's channel preference, onMessageReceived routes each push by its data keys, and
 * onNewToken feeds Marketing Cloud. Each push goes to a newly started service, and the test reads
 * back all notifications the shadow manager has recorded. So each case checks what one data map
 * leaves in the tray.
 */
package zena.dominos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.util.Log;

import co.acoustic.mobile.push.sdk.api.MceSdk;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);
    private final String defaultChannel = app.getString(R.string.default_notif_channel_id);

    private CustomFirebaseMessagingService start() {
        return Robolectric.buildService(CustomFirebaseMessagingService.class).create().get();
    }

    /**
     * Takes key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException. The list
     * returned holds every notification posted so far in the test, not only this push's.
     */
    private List<Notification> receive(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("x");
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        start().onMessageReceived(message.build());
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void startDeletesLeftoverAndCreatesDefaultChannelForMce() {
        manager.createNotificationChannel(new NotificationChannel("fcm_default_channel", "old", NotificationManager.IMPORTANCE_LOW));
        start();
        assertNull(manager.getNotificationChannel("fcm_default_channel"));
        NotificationChannel channel = manager.getNotificationChannel(defaultChannel);
        assertEquals(app.getString(R.string.default_notif_channel_name), channel.getName());
        assertEquals(app.getString(R.string.default_notif_channel_description), channel.getDescription());
        // The service's start sets MCE's channel preference to the default channel, replacing
        // whatever the application's start put there.
        assertEquals(defaultChannel, MceSdk.getNotificationsClient().getNotificationsPreference().getNotificationChannelId(app));
    }

    @Test
    public void restartLeavesExistingDefaultChannelUntouched() {
        manager.createNotificationChannel(new NotificationChannel(defaultChannel, "kept", NotificationManager.IMPORTANCE_LOW));
        start();
        assertEquals("kept", manager.getNotificationChannel(defaultChannel).getName());
    }

    @Test
    public void uninstallTrackingAndDataOnlyPushesShowNothing() {
        // Uninstall tracking outweighs every other key here, even alert and gcm.n.e, so nothing is
        // shown.
        assertTrue(receive("af-uinstall-tracking", "1", "gcm.n.e", "1", "gcm.n.title", "t", "alert", "a").isEmpty());
        // Since receive returns all notifications so far, this empty list covers both pushes; a
        // key that no route knows is dropped.
        assertTrue(receive("other", "1").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("CustomFirebaseMessagingService").isEmpty());
    }

    @Test
    public void pushThatCannotBeHandledIsLogged() throws Exception {
        // Reflection clears the SDK's static instance so getInstance gives null during this push.
        Field instance = MarketingCloudSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // the push starts the process before MainActivity starts Marketing Cloud
        assertTrue(receive("_sid", "SFMC", "alert", "Half price").isEmpty());
        // Such a push shows nothing, and its first log under the service's tag is at ERROR level.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("CustomFirebaseMessagingService").get(0).type);
    }

    @Test
    public void marketingCloudPushIsShownByItsSdk() {
        SalesforceMarketingCloudKt.init(app);
        // The data carries both _sid=SFMC and gcm.n.e. The text from alert together with the
        // drawable icon, not MCE's mipmap icon, shows that the Marketing Cloud path took it.
        Notification shown = receive("_sid", "SFMC", "title", "Deal", "alert", "Half price", "gcm.n.e", "1").get(0);
        assertEquals("Half price", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_notification_icon, shown.getSmallIcon().getResId());
    }

    @Test
    public void mcePushIsShownByFcmApiOnItsChannel() {
        // A push with alert and no _sid takes the MCE path. It is titled from subject and gets the
        // mipmap icon, which sets it apart from the drawable icon of the other paths.
        Notification shown = receive("alert", "Your order is ready", "subject", "Order").get(0);
        assertEquals("Order", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(defaultChannel, shown.getChannelId());
        assertEquals(R.mipmap.ic_notification_icon, shown.getSmallIcon().getResId());
    }

    @Test
    public void otherPushIsShownLocallyAndOpensMainActivity() {
        // With only gcm.n.* keys the service builds the notification itself, titled from
        // gcm.n.title with text from gcm.n.body.
        Notification shown = receive("gcm.n.e", "1", "gcm.n.title", "Hello", "gcm.n.body", "World").get(0);
        assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("World", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(defaultChannel, shown.getChannelId());
        assertEquals(R.drawable.ic_notification_icon, shown.getSmallIcon().getResId());
        // shadowOf gives back the Intent inside the content PendingIntent, naming the activity a
        // tap opens.
        assertEquals(MainActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void newTokenReachesMarketingCloud() {
        SalesforceMarketingCloudKt.init(app);
        // The token must land in the push manager of the instance that the init above created.
        start().onNewToken("token-1");
        assertEquals("token-1", MarketingCloudSdk.getInstance().getPushMessageManager().getPushToken());
    }
}

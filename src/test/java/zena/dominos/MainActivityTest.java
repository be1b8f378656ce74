/*
 * Builds MainActivity under Robolectric and checks its Capacitor bridge. It covers which plugins
 * are loaded and in what order, that each holds this activity, that another activity start
 * re-inits Marketing Cloud, and what two plugin calls return. The call helper hands the plugin a
 * PluginCall whose resolve stores the result, so it sees only what the plugin resolved
 * synchronously.
 */
package zena.dominos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import co.acoustic.mobile.push.sdk.api.MceSdk;
import co.acoustic.mobile.push.sdk.api.registration.RegistrationDetails;

import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs create, start and resume, so the bridge and its plugins exist before any test
     * body.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Bridge bridge = activity.getBridge();

    /**
     * Returns null if the plugin has not resolved by the time callPluginMethod returns.
     */
    private JSObject call(String plugin, String method) throws Exception {
        AtomicReference<JSObject> result = new AtomicReference<>();
        bridge.callPluginMethod(plugin, method, new PluginCall(result::set));
        return result.get();
    }

    @Test
    public void startLoadsTheFivePluginsThenStartsMarketingCloud() {
        // Compared as a list, so both the load order and each plugin's name key must match.
        assertEquals(Arrays.asList("AndroidMarketingCloudPlugin", "AndroidWatsonNativePlugin", "AppRateNativePlugin",
                "CapacitorFirebaseDynamicLinks", "FirebaseRemoteConfig"), bridge.getPlugins().keySet().stream().toList());
        for (Plugin plugin : bridge.getPlugins().values()) assertSame(activity, plugin.getActivity());
        // Setting up a second activity must replace the SDK instance, so each MainActivity start
        // calls init again.
        MarketingCloudSdk before = MarketingCloudSdk.getInstance();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotSame(before, MarketingCloudSdk.getInstance());
    }

    @Test
    public void getUserIdResolvesTheMceRegistration() throws Exception {
        RegistrationDetails details = MceSdk.getRegistrationClient().getRegistrationDetails(activity);
        JSObject result = call("AndroidWatsonNativePlugin", "getUserId");
        assertEquals(details.getUserId(), result.getString("userId"));
        assertEquals(details.getChannelId(), result.getString("channelId"));
    }

    @Test
    public void openRatingResolvesAtOnceAndAsksPlayForAReview() throws Exception {
        assertNotNull(call("AppRateNativePlugin", "openRating"));
        // Play core binds to the Play Store from its own thread; none exists here, so the request stays pending.
        ShadowApplication app = shadowOf(activity.getApplication());
        // Waits at most 100 × 50 ms, about five seconds, for a started service to appear.
        for (int i = 0; i < 100 && app.peekNextStartedService() == null; i++) Thread.sleep(50);
        assertEquals("com.android.vending", app.peekNextStartedService().getPackage());
    }
}

/*
 * Starts the Capacitor web app, registering its plugins before super.onCreate builds the bridge so
 * the bridge can load them, and then calls SalesforceMarketingCloudKt.init with this activity.
 */
package zena.dominos;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.community.firebaserc.FirebaseRemoteConfig;
import com.pantrist.firebase.dynamiclinks.CapacitorFirebaseDynamicLinks;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        registerPlugin(AndroidMarketingCloudPlugin.class);
        registerPlugin(AndroidWatsonNativePlugin.class);
        registerPlugin(AppRateNativePlugin.class);
        registerPlugin(CapacitorFirebaseDynamicLinks.class);
        registerPlugin(FirebaseRemoteConfig.class);
        super.onCreate(savedInstanceState);
        SalesforceMarketingCloudKt.init(this);
    }

}

// Stand-in for the Salesforce Marketing Cloud SDK and its server: init starts the SDK with a config,
// reports its status, and getInstance hands out the started SDK.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public class MarketingCloudSdk {
    public interface InitializationListener {
        void complete(String status);
    }

    private static MarketingCloudSdk instance;
    private final PushMessageManager pushMessageManager;

    private MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        pushMessageManager = new PushMessageManager(context, config.notificationSmallIcon);
    }

    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        if (config.applicationId.isEmpty() || config.accessToken.isEmpty()) {
            listener.complete("FAILED: application id and access token are required");
            return;
        }
        instance = new MarketingCloudSdk(context.getApplicationContext(), config);
        listener.complete("SUCCESS");
    }

    /**
     * Null before a successful init here, while the real SDK's getInstance throws
     * IllegalStateException then.
     */
    public static MarketingCloudSdk getInstance() {
        return instance;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }
}

// Stand-in for the Salesforce Marketing Cloud SDK's config and its builder.
package com.salesforce.marketingcloud;

/**
 * Builder setters write into one shared config, so build() returns that same object each time and
 * checks no field.
 */
public class MarketingCloudConfig {
    String applicationId = "";
    String accessToken = "";
    String marketingCloudServerUrl = "";
    int notificationSmallIcon;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final MarketingCloudConfig config = new MarketingCloudConfig();

        public Builder setApplicationId(String applicationId) {
            config.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            config.accessToken = accessToken;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String marketingCloudServerUrl) {
            config.marketingCloudServerUrl = marketingCloudServerUrl;
            return this;
        }

        public Builder setNotificationSmallIcon(int notificationSmallIcon) {
            config.notificationSmallIcon = notificationSmallIcon;
            return this;
        }

        public MarketingCloudConfig build() {
            return config;
        }
    }
}

// Stand-in for the Acoustic MCE SDK's registration details of this device.
package co.acoustic.mobile.push.sdk.api.registration;

/**
 * Immutable holder in which push registration is judged only by a non-null push token.
 */
public class RegistrationDetails {
    private final String userId;
    private final String channelId;
    private final String pushToken;

    public RegistrationDetails(String userId, String channelId, String pushToken) {
        this.userId = userId;
        this.channelId = channelId;
        this.pushToken = pushToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public boolean isPushRegistered() {
        return pushToken != null;
    }
}

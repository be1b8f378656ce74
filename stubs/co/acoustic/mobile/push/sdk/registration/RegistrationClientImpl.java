// Stand-in for the Acoustic MCE SDK's registration client: only its version is read.
package co.acoustic.mobile.push.sdk.registration;

import android.content.Context;

public class RegistrationClientImpl {
    public static String getVersion(Context context) {
        return "stand-in-1.0";
    }
}

/*
 * Exposes one Capacitor method to the web layer that reads the push SDK's registration details for
 * this device and returns its user and channel IDs as a JavaScript object; the plugin keeps no
 * state of its own.
 */
package zena.dominos;

import android.util.Log;

import co.acoustic.mobile.push.sdk.api.MceSdk;
import co.acoustic.mobile.push.sdk.api.registration.RegistrationDetails;

import com.getcapacitor.JSObject;
import com.getcapacitor.NativePlugin;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;

@NativePlugin
public class AndroidWatsonNativePlugin extends Plugin {

    @Override
    public void load() {

    }

    @PluginMethod
    public void getUserId(PluginCall call) {
        // Both IDs start empty and change only once the lookup succeeds, so a failed lookup still
        // resolves the call, with two empty strings, rather than rejecting it.
        String userId = "";
        String channelId = "";
        try {
            RegistrationDetails details = MceSdk.getRegistrationClient().getRegistrationDetails(
                    getActivity().getBaseContext()
            );

            Log.i("", "-- SDK registered");
            Log.i("", "Channel ID is: " + details.getChannelId());
            Log.i("", "User ID is: " + details.getUserId());
            Log.i("", "isPushRegistered: " + details.isPushRegistered());
            Log.i("", "getPushToken: " + (details.getPushToken() != null ? "[redacted]" : "null"));
            userId = details.getUserId();
            channelId = details.getChannelId();
        } catch (Exception e) {
        }

        JSObject ret = new JSObject();
        ret.put("userId", userId);
        ret.put("channelId", channelId);
        call.resolve(ret);
    }

}

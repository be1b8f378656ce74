// Stand-in for the Capacitor community Firebase Remote Config plugin; the app only registers it.
package com.getcapacitor.community.firebaserc;

import com.getcapacitor.NativePlugin;
import com.getcapacitor.Plugin;

/**
 * No methods here, unlike the real plugin.
 */
@NativePlugin
public class FirebaseRemoteConfig extends Plugin {
}

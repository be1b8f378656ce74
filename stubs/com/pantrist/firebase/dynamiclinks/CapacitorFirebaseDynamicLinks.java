// Stand-in for the Capacitor Firebase Dynamic Links plugin; the app only registers it.
package com.pantrist.firebase.dynamiclinks;

import com.getcapacitor.NativePlugin;
import com.getcapacitor.Plugin;

@NativePlugin
public class CapacitorFirebaseDynamicLinks extends Plugin {
}

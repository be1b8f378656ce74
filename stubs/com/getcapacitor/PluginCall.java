// Stand-in for Capacitor's PluginCall: one web call; what the plugin resolves goes back to the caller.
package com.getcapacitor;

import java.util.function.Consumer;

public class PluginCall {
    private final Consumer<JSObject> caller;

    public PluginCall(Consumer<JSObject> caller) {
        this.caller = caller;
    }

    public void resolve() {
        resolve(new JSObject());
    }

    public void resolve(JSObject data) {
        caller.accept(data);
    }
}

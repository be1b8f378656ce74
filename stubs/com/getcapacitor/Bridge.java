// Stand-in for Capacitor's Android Bridge: creates each plugin, hands it the activity, loads it,
// and dispatches a web call (plugin name, method name, call) to the plugin's @PluginMethod.
package com.getcapacitor;

import android.app.Activity;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Bridge {
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();

    Bridge(Activity activity, List<Class<? extends Plugin>> pluginClasses) {
        for (Class<? extends Plugin> pluginClass : pluginClasses) {
            try {
                Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
                plugin.activity = activity;
                plugin.load();
                plugins.put(pluginClass.getSimpleName(), plugin);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create plugin " + pluginClass.getName(), e);
            }
        }
    }

    public Map<String, Plugin> getPlugins() {
        return plugins;
    }

    /**
     * Runs on the calling thread and throws for an unknown plugin; Capacitor posts the call to a
     * plugin thread and rejects unknown plugins.
     */
    public void callPluginMethod(String pluginName, String methodName, PluginCall call) throws Exception {
        Plugin plugin = plugins.get(pluginName);
        if (plugin == null) throw new IllegalArgumentException("No plugin " + pluginName);
        Method method = plugin.getClass().getMethod(methodName, PluginCall.class);
        if (!method.isAnnotationPresent(PluginMethod.class)) throw new NoSuchMethodException(methodName);
        method.invoke(plugin, call);
    }
}

/*
 * Capacitor plugin whose empty load() means loading it has no effect.
 */
package zena.dominos;

import com.getcapacitor.NativePlugin;
import com.getcapacitor.Plugin;

@NativePlugin
public class AndroidMarketingCloudPlugin extends Plugin {

    @Override
    public void load() {

    }

}

// Stand-in for Capacitor's @NativePlugin annotation: marks a class as a plugin.
package com.getcapacitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike Capacitor's, it has no name element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NativePlugin {
}

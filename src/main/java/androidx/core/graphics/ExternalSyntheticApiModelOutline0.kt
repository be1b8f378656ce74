/*
 * Static helpers that cast untyped objects to platform callback interfaces or create an empty
 * WindowInsets builder for callers.
 */
package androidx.core.graphics

import android.graphics.ImageDecoder
import android.os.OutcomeReceiver
import android.view.WindowInsets

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun asOutcomeReceiver(o: Any?): OutcomeReceiver<*, *>? {
        // A null argument yields null, and any other object of the wrong type throws
        // ClassCastException.
        return o as OutcomeReceiver<*, *>?
    }

    @JvmStatic
    fun asOnHeaderDecodedListener(o: Any?): ImageDecoder.OnHeaderDecodedListener? {
        return o as ImageDecoder.OnHeaderDecodedListener?
    }

    @JvmStatic
    fun newWindowInsetsBuilder(): WindowInsets.Builder {
        return WindowInsets.Builder()
    }
}

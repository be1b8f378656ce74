/*
 * Checks three helpers of ExternalSyntheticApiModelOutline0 under Robolectric. asOutcomeReceiver
 * and asOnHeaderDecodedListener hand null back as null but throw ClassCastException for an object
 * of another type. newWindowInsetsBuilder returns a builder whose build() gives a non-null result.
 */
package androidx.core.graphics;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalSyntheticApiModelOutline0Test {
    @Test
    public void castsPassNullRejectWrongTypesAndBuilderBuilds() {
        assertNull(ExternalSyntheticApiModelOutline0.asOutcomeReceiver(null));
        assertNull(ExternalSyntheticApiModelOutline0.asOnHeaderDecodedListener(null));
        assertThrows(ClassCastException.class, () -> ExternalSyntheticApiModelOutline0.asOutcomeReceiver("x"));
        assertThrows(ClassCastException.class, () -> ExternalSyntheticApiModelOutline0.asOnHeaderDecodedListener(1));
        assertNotNull(ExternalSyntheticApiModelOutline0.newWindowInsetsBuilder().build());
    }
}

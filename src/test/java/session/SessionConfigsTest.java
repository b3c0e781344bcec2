/*
 * Checks that SessionConfigs compares, hashes and prints as a value built from its five fields,
 * nulls included.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SessionConfigsTest {
    @Test
    public void equalityHashAndTextFollowTheFiveValues() {
        SessionConfigs configs = new SessionConfigs(true, 0.5, 1800, 3600, 42L);
        assertEquals(new SessionConfigs(true, 0.5, 1800, 3600, 42L), configs);
        assertEquals(new SessionConfigs(true, 0.5, 1800, 3600, 42L).hashCode(), configs.hashCode());
        // Each one differs from configs in exactly one field, so every field takes part in equals.
        SessionConfigs[] oneDiffers = {new SessionConfigs(false, 0.5, 1800, 3600, 42L),
                new SessionConfigs(true, 0.6, 1800, 3600, 42L), new SessionConfigs(true, 0.5, 60, 3600, 42L),
                new SessionConfigs(true, 0.5, 1800, null, 42L), new SessionConfigs(true, 0.5, 1800, 3600, 43L)};
        for (SessionConfigs other : oneDiffers)
            assertNotEquals(configs, other);
        // The sampling rate is compared like Double.equals, so NaN equals NaN while 0.0 and -0.0
        // differ.
        assertEquals(new SessionConfigs(null, Double.NaN, null, null, null), new SessionConfigs(null, Double.NaN, null, null, null));
        assertNotEquals(new SessionConfigs(null, 0.0, null, null, null), new SessionConfigs(null, -0.0, null, null, null));

        // Pins the exact hash, so any change to the hash formula fails here.
        assertEquals(1_136_854_351, new SessionConfigs(true, null, null, null, null).hashCode());
        // The text names each field in constructor order.
        assertEquals("SessionConfigs(sessionEnabled=true, sessionSamplingRate=0.5, sessionRestartTimeout=1800, "
                + "cacheDuration=3600, cacheUpdatedTime=42)", configs.toString());
    }
}

/*
 * Checks that ManifestConfigProvider takes its three session settings from the application's
 * manifest metadata and yields null for each one when none is set.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestConfigProviderTest {
    @Test
    public void readsTheSessionSettingsFromTheMetaData() {
        Application app = RuntimeEnvironment.getApplication();
        ManifestConfigProvider unset = new ManifestConfigProvider(app);
        assertNull(unset.getSessionEnabled());
        assertNull(unset.getSamplingRate());
        assertNull(unset.getRestartTimeout());
        // fetchConfigs returns Kotlin's Unit at once, even when given null.
        assertSame(Unit.INSTANCE, unset.fetchConfigs(null));

        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_sessions_enabled", false);
        metaData.putDouble("firebase_sessions_sampling_rate", 0.25);
        metaData.putInt("firebase_sessions_sessions_restart_timeout", 90);
        // Put into the package info that the package manager hands out, before the second provider
        // is built, so that provider sees it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        ManifestConfigProvider provider = new ManifestConfigProvider(app);
        assertEquals(Boolean.FALSE, provider.getSessionEnabled());
        assertEquals(Double.valueOf(0.25), provider.getSamplingRate());
        // The int 90 comes back as a duration of 90 seconds, written as PT1M30S.
        assertEquals("PT1M30S", provider.getRestartTimeout().toString());
    }
}

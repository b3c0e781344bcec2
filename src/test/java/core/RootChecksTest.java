/*
 * Checks RootChecks on the test JVM, where the su paths and the which binary are absent, as the
 * false results of the second and third tests show, so only the Build tags decide.
 */
package core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class RootChecksTest {
    @Test
    public void onlyTestKeysMakeThisMachineLookRooted() {
        ShadowBuild.setTags("release-keys");
        assertFalse(RootChecks.firstTest());
        assertFalse(RootChecks.secondTest());
        assertFalse(RootChecks.thirdTest());
        assertFalse(RootChecks.isRooted());

        // A match anywhere in the comma-separated list is enough for firstTest.
        ShadowBuild.setTags("dev-keys,test-keys");
        assertTrue(RootChecks.firstTest());
        assertTrue(RootChecks.isRooted());
    }
}

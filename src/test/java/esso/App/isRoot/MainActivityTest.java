/*
 * Drives MainActivity under Robolectric: it taps views, then advances virtual time so that the
 * console typing, consent callbacks and ad loads posted to the main thread run, and then reads the
 * resulting views, intents, toasts and logs. The ad and consent classes keep static and singleton
 * flags, so every test starts from the values set in resetServices, and some tests change them
 * before launching.
 */
package esso.App.isRoot;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Changing its fields here steers the consent flow of activities launched afterwards, as the
     * tests that set formAvailable or requestFails rely on.
     */
    private final ConsentInformation consentInformation =
            UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication());

    /**
     * The stand-ins and the consent singleton outlive a test: each starts from their defaults.
     */
    @Before
    public void resetServices() {
        consentInformation.status = ConsentInformation.ConsentStatus.REQUIRED;
        consentInformation.formAvailable = true;
        consentInformation.requestFails = false;
        UserMessagingPlatform.formLoadFails = false;
        // Drops a form kept by the ConsentManager from an earlier test, so each launch loads its
        // own.
        ConsentManager.getInstance(RuntimeEnvironment.getApplication()).consentForm = null;
        AdView.noFill = false;
        InterstitialAd.loadFails = false;
    }

    private static MainActivity launch() {
        // setup() takes the activity through create, start and resume and makes it visible; the
        // consent request then answers on the main looper.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps Start and lets the run finish; returns the console's text.
     */
    private static String run(Activity activity) {
        activity.findViewById(R.id.startButton).performClick();
        // One minute of virtual time runs the delayed posts, including the 20 ms per-character
        // typing, without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        return text(activity, R.id.console);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static View actionButton(Activity activity, int index) {
        // Children of actionsView by index: 0 is Done, 1 is rate and 2 is share, as the tests
        // below use them.
        return ((ViewGroup) activity.findViewById(R.id.actionsView)).getChildAt(index);
    }

    private static boolean privacyOptionsShown(Activity activity) {
        // Reads the item's visibility from the toolbar's menu, which the consent flow sets.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.privacyOptions).isVisible();
    }

    private static long logged(String tag, String message) {
        // Counts the messages logged under the tag that equal the message exactly.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    private static int occurrences(String text, String part) {
        // The limit -1 keeps trailing empty pieces, so a part at the very end still counts: "x-y-"
        // split on "-" gives x, y and an empty piece, so 3 - 1 = 2 matches. The part is read as a
        // regular expression, so any special characters in it would need escaping.
        return text.split(part, -1).length - 1;
    }

    @Test
    public void launchShowsTheToolbarIntroAndStartButton() {
        MainActivity activity = launch();
        assertNotNull(activity.getSupportActionBar());
        assertEquals(VISIBLE, visibility(activity, R.id.introView));
        assertEquals(VISIBLE, visibility(activity, R.id.cursor));
        assertEquals(VISIBLE, visibility(activity, R.id.startButton));
        assertEquals(GONE, visibility(activity, R.id.typingView));
        assertEquals(GONE, visibility(activity, R.id.resultView));
    }

    @Test
    public void runTypesTheThreeTestsAndTheNotRootedVerdict() {
        MainActivity activity = launch();
        String console = run(activity);
        // The intro is followed by two blank lines, and each test title by one blank line before
        // its result.
        assertTrue(console.startsWith(activity.getString(R.string.consoleIntro) + "\n\n\nTest 1:\n\nNegative\n\nTest 2:\n\n"));
        // One missing line for each of the ten paths in the RootChecks list, none of which exists
        // here.
        assertEquals(10, occurrences(console, "\nmissing\n"));
        assertTrue(console.contains("/system/app/Superuser.apk\nmissing\n/sbin/su\nmissing\n"));
        assertTrue(console.endsWith("/su/bin/su\nmissing\nNegative\n\nTest 3:\n\nNegative\nThis device is not rooted.\n"));
        assertEquals("Not rooted", text(activity, R.id.statusText));
        // Identifies the icon by the drawable resource it was created from, not by its pixels.
        assertEquals(R.drawable.not_rooted_icon, shadowOf(((ImageView) activity.findViewById(R.id.statusIcon)).getDrawable()).getCreatedFromResId());
        assertEquals(VISIBLE, visibility(activity, R.id.resultView));
        assertEquals(VISIBLE, visibility(activity, R.id.actionsView));
        assertEquals(GONE, visibility(activity, R.id.introView));
    }

    @Test
    public void testKeysGiveTheRootedVerdict() {
        // Set before launch; test-keys alone makes firstTest, and so the verdict, positive.
        ShadowBuild.setTags("release-keys,test-keys");
        MainActivity activity = launch();
        String console = run(activity);
        assertTrue(console.contains("Test 1:\n\nPositive\n"));
        assertTrue(console.endsWith("This device is rooted.\n"));
        assertEquals("Rooted", text(activity, R.id.statusText));
        assertEquals(R.drawable.rooted_icon, shadowOf(((ImageView) activity.findViewById(R.id.statusIcon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapsWhileARunIsPendingOrRunningAreIgnored() {
        MainActivity activity = launch();
        View start = activity.findViewById(R.id.startButton);
        // Two taps go in before the looper runs. Three seconds then let typing begin, and run()
        // below taps again mid-run, so the counts of one show that both extra taps were dropped.
        start.performClick();
        start.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(text(activity, R.id.console).contains("Test 1:"));
        String console = run(activity);
        assertEquals(1, occurrences(console, "Test 1:"));
        assertEquals(1, occurrences(console, "This device is not rooted."));
    }

    @Test
    public void doneStartsANewRun() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity finished = controller.get();
        run(finished);
        // Done; after the looper idles, the controller holds a different activity, so Done
        // replaces the activity instead of resetting its views.
        actionButton(finished, 0).performClick();
        shadowOf(getMainLooper()).idle();
        MainActivity next = controller.get();
        assertNotSame(finished, next);
        assertEquals(VISIBLE, visibility(next, R.id.introView));
        assertEquals(GONE, visibility(next, R.id.actionsView));
        assertTrue(run(next).endsWith("This device is not rooted.\n"));
    }

    @Test
    public void rateOpensTheMarketOrShowsAToast() {
        MainActivity activity = launch();
        actionButton(activity, 1).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=esso.App.isRoot", market.getDataString());

        // With activity checking on, startActivity throws when nothing resolves the market intent,
        // as in this Robolectric setup, so the second tap takes the toast path.
        shadowOf(activity.getApplication()).checkActivities(true);
        actionButton(activity, 1).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheShareTextFromTheButtonAndTheMenu() {
        MainActivity activity = launch();
        actionButton(activity, 2).performClick();
        shadowOf(activity).clickMenuItem(R.id.shareApp);
        // The button's intent and the menu's intent come out in the order they were started, and
        // both must carry the same text.
        for (int i = 0; i < 2; i++) {
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals(activity.getString(R.string.shareText), share.getStringExtra(Intent.EXTRA_TEXT));
        }
        // Both routes log the same analytics event, hence two.
        assertEquals(2, logged("FirebaseAnalytics", "menu_action action=shareApp"));
    }

    @Test
    public void websiteAndOurAppsOpenTheirAddresses() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.website);
        Intent website = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals(activity.getString(R.string.websiteUrl), website.getDataString());

        shadowOf(activity).clickMenuItem(R.id.ourApps);
        Intent ourApps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ourApps.getAction());
        assertEquals("https://www.developer.example/ourapps", ourApps.getDataString());
        // The website click is not counted here.
        assertEquals(1, logged("FirebaseAnalytics", "menu_action action=ourApps"));
    }

    @Test
    public void consentIsAskedThenPrivacyOptionsShowAndBothAdsAppear() {
        MainActivity activity = launch();
        // With consent REQUIRED and a form available, the form is shown once during launch.
        assertEquals(1, logged("ConsentForm", "shown"));
        assertTrue(privacyOptionsShown(activity));
        run(activity);
        assertEquals(VISIBLE, visibility(activity, R.id.adContainer));
        assertEquals(1, logged("InterstitialAd", "shown"));

        // Privacy options shows the form again once the looper runs, which makes the second log.
        shadowOf(activity).clickMenuItem(R.id.privacyOptions);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, logged("ConsentForm", "shown"));
    }

    @Test
    public void withoutAFormPrivacyOptionsStayHiddenAndAdsStillLoad() {
        // Three separate ways to end up with no form: none is available, the info request fails,
        // or the form load fails.
        Runnable[] noForm = {() -> consentInformation.formAvailable = false,
                () -> consentInformation.requestFails = true, () -> UserMessagingPlatform.formLoadFails = true};
        for (Runnable cause : noForm) {
            // Called by hand because @Before runs once for the whole test, not once for each
            // cause.
            resetServices();
            cause.run();
            MainActivity activity = launch();
            assertEquals(0, logged("ConsentForm", "shown"));
            assertFalse(privacyOptionsShown(activity));
            run(activity);
            assertEquals(VISIBLE, visibility(activity, R.id.adContainer));
            // Clears the logs so that each round's zero count of shown forms starts fresh.
            ShadowLog.clear();
        }
    }

    @Test
    public void failedAdLoadsDropTheBannerAndTheInterstitial() {
        MainActivity activity = launch();
        // Set only after launch so that the launch-time loads succeed; the failures hit the next
        // loads.
        AdView.noFill = true;
        InterstitialAd.loadFails = true;
        // Privacy options lead to a second consent answer, and so to a second load of both ads.
        shadowOf(activity).clickMenuItem(R.id.privacyOptions);
        run(activity);
        // A failed banner load leaves the container hidden, and a failed interstitial load leaves
        // nothing to show after the run.
        assertEquals(GONE, visibility(activity, R.id.adContainer));
        assertEquals(0, logged("InterstitialAd", "shown"));
    }
}

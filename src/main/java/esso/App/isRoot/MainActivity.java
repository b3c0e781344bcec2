/*
 * Runs a root check screen: a start button, a console that types out test results step by step,
 * and a final rooted or not rooted verdict, along with banner and interstitial ads, a consent flow
 * and analytics. onCreate wires up the singleton ConsentManager and the views. Tapping start plays
 * the cursor blink; its end calls startTyping, and the console then drives runStep through
 * TypingListener up to step 7, which shows the result. Ads load only after consent handling
 * reports back through onStatusUpdated or onConsentResult, and the privacy options menu item
 * follows consentAvailable.
 */
package esso.App.isRoot;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import esso.App.isRoot.MyConsole.ConsoleView;

import java.io.File;

import core.AnimRes;
import core.DrawableRes;
import core.IdRes;
import core.LayoutRes;
import core.MenuRes;
import core.RootChecks;
import core.StringRes;

import output.ConsoleLine;
import output.TypingListener;

public class MainActivity extends AppCompatActivity implements TypingListener, ConsentManager.ConsentListener {

    /* AdMob interstitial ad */
    private InterstitialAd interstitialAd;
    /**
     * isTyping stops repeat taps from restarting the run and keeps the interstitial from showing
     * mid-run; isStarted is true only between onStart and onStop.
     */
    private boolean isTyping, isStarted;
    private ImageView statusIcon;
    private TextView statusText;
    private ConsoleView console;
    private View typingView, loadingView, cursorView, startButton, adContainer;
    /* AdMob banner ad */
    private AdView adView;
    /**
     * Set by the banner listener and read in step 7 to decide whether the ad container becomes
     * visible.
     */
    private boolean adLoaded;
    /* Firebase Analytics */
    private FirebaseAnalytics firebaseAnalytics;

    private ConsentManager consentManager;
    /**
     * True when ConsentManager holds a form; onPrepareOptionsMenu reads it to show or hide the
     * privacy options item.
     */
    private boolean consentAvailable;
    private void openWebsite() {
        // Opens the URL from the string resource with whatever app handles ACTION_VIEW for it.
        String url = getResources().getString(StringRes.websiteUrl);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
    /**
     * Swaps the loading view for the typing view and adds the intro line with last argument 1;
     * each closing line in runStep passes step + 1 in the same position.
     */
    private void startTyping() {
        isTyping = true;
        loadingView.setVisibility(View.GONE);
        typingView.setVisibility(View.VISIBLE);
        console.addLine(new ConsoleLine(this, StringRes.consoleIntro, 12, 2, true, 1));
    }

    /**
     * Sends the label under the parameter name action with the given event name; shareApp and
     * openOurApps both use the name menu_action.
     */
    public void logAnalyticsEvent(String id, String label) {
        Bundle b = new Bundle();
        b.putString("action", label);
        firebaseAnalytics.logEvent(id, b);
    }

    public void showInterstitial() {
        // All three conditions must hold: a loaded ad, no run in progress, and the activity
        // between onStart and onStop. Otherwise only a debug log is written.
        if (interstitialAd != null && !isTyping && isStarted) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    public void loadInterstitial() {
        // One request object serves both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        MainActivity.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load clears the field, so showInterstitial skips until a later
                        // load succeeds.
                        MainActivity.this.interstitialAd = null;
                    }
                });
    }

    public void openOurApps() {
        logAnalyticsEvent("menu_action", "ourApps");
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.developer.example/ourapps"));
        startActivity(browserIntent);
    }

    public void shareApp() {
        logAnalyticsEvent("menu_action", "shareApp");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Shares plain text from the shareText resource through any app that accepts ACTION_SEND
        // with text/plain.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(StringRes.shareText));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Reached when the status is OBTAINED after a form load. onStatusUpdated has already seen a
     * form and skipped loading ads, so they load here.
     */
    @Override
    public void onConsentResult(boolean consent) {
        Log.v("MainActivity", "onConsent = "+consent);
        loadInterstitial();
    }

    public void doneClicked(View v) {
        // recreate rebuilds the activity, so onCreate runs again with fresh views and a new
        // consent info request.
        recreate();
    }
    /**
     * Each branch adds console lines for one step: steps 1, 3 and 5 print a numbered test title,
     * steps 2, 4 and 6 print a result, and step 7 ends the run.
     */
    @Override
    public void runStep(int step) {
        if(step == 1) {
            // The title format takes the test number, so steps 1, 3 and 5 show tests 1, 2 and 3.
            console.addLine(new ConsoleLine(String.format(getResources().getString(StringRes.testTitle), 1), 12, 1, false, 1 + 1));
        }
        if(step == 2) {
            if(RootChecks.firstTest())
                console.addLine(new ConsoleLine(this, StringRes.testPositive, Color.GREEN, 1, false, 2 + 1));
            else
                console.addLine(new ConsoleLine(this, StringRes.testNegative, Color.RED, 1, false, 2 + 1));
        }
        if(step == 3) {
            console.addLine(new ConsoleLine(String.format(getResources().getString(StringRes.testTitle), 2), 12, 1, false, 3 + 1));
        }
        if(step == 4) {
            String[] places = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                    "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                    "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
            // Every path is printed with its own found or missing line from File.exists; the pass
            // or fail line after the loop comes from RootChecks.secondTest, not from these
            // results.
            for (String where : places) {
                console.addLine(new ConsoleLine(where, 12, 0, false, 0));
                File file = new File(where);
                if (file.exists())
                    console.addLine(new ConsoleLine(this, StringRes.fileFound, Color.GREEN, 0, false, 0));
                else {
                    console.addLine(new ConsoleLine(this, StringRes.fileMissing, Color.RED, 0, false, 0));
                }
            }
            if(RootChecks.secondTest())
                console.addLine(new ConsoleLine(this, StringRes.testPositive, Color.GREEN, 1, false, 4 + 1));
            else
                console.addLine(new ConsoleLine(this, StringRes.testNegative, Color.RED, 1, false, 4 + 1));
        }
        if(step == 5) {
            console.addLine(new ConsoleLine(String.format(getResources().getString(StringRes.testTitle), 3), 12, 1, false, 5 + 1));
        }
        if(step == 6) {
            if (RootChecks.thirdTest())
                console.addLine(new ConsoleLine(this, StringRes.testPositive, Color.GREEN, 0, false, 6 + 1));
            else
                console.addLine(new ConsoleLine(this, StringRes.testNegative, Color.RED, 0, false, 6 + 1));
        }
        if(step == 7) {
            // Cleared before showInterstitial below, which refuses to show while isTyping is true.
            isTyping = false;
            if (RootChecks.isRooted()) {
                console.addLine(new ConsoleLine(this, StringRes.rootedMessage, Color.GREEN, 0, false, 0));
                statusIcon.setImageResource(DrawableRes.rootedIcon);
                statusText.setText(StringRes.rootedStatus);
            }
            else {
                console.addLine(new ConsoleLine(this, StringRes.notRootedMessage, Color.RED, 0, false, 0));
                statusIcon.setImageResource(DrawableRes.notRootedIcon);
                statusText.setText(StringRes.notRootedStatus);
            }
            // Animations are cleared before the views are hidden so they stop running on the gone
            // views.
            cursorView.clearAnimation();
            startButton.clearAnimation();
            cursorView.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
            findViewById(IdRes.resultView).setVisibility(View.VISIBLE);
            findViewById(IdRes.introView).setVisibility(View.GONE);
            findViewById(IdRes.actionsView).setVisibility(View.VISIBLE);
            // The banner container is revealed only if the banner listener recorded a successful
            // load.
            if(adLoaded) {
                adContainer.setVisibility(View.VISIBLE);
            }
            showInterstitial();
        }
    }

    /**
     * Called by ConsentManager after an info update, a failed form load or a successful one.
     * Without a stored form, ads load at once; with one, loading waits for onConsentResult.
     */
    @Override
    public void onStatusUpdated() {
        if(consentManager.getConsentForm() != null) {
            consentAvailable = true;
        } else {
            consentAvailable = false;
            Log.v("MainActivity", "onload = "+consentAvailable);
            loadInterstitial();
        }
        // Forces the menu to be prepared again so the privacy options item follows the new
        // consentAvailable.
        invalidateOptionsMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The singleton keeps the first activity passed here as its Context.
        consentManager = ConsentManager.getInstance(this);
        consentManager.requestConsentInfo(this);
        // Registers this activity so consent results reach onStatusUpdated and onConsentResult.
        consentManager.setListener(this);

        MobileAds.initialize(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The layout must be set before any of the findViewById calls below.
        setContentView(LayoutRes.activityMain);
        Toolbar toolbar = findViewById(IdRes.toolbar);
        toolbar.setElevation(0);
        setSupportActionBar(toolbar);

        statusIcon = findViewById(IdRes.statusIcon);
        statusText = findViewById(IdRes.statusText);
        console = findViewById(IdRes.console);
        console.setTypingListener(this);
        typingView = findViewById(IdRes.typingView);
        // Hidden until startTyping; loadingView stays visible until then.
        typingView.setVisibility(View.GONE);
        loadingView = findViewById(IdRes.loadingView);
        startButton = findViewById(IdRes.startButton);
        cursorView = findViewById(IdRes.cursor);

        // Cursor blinking animation; typing starts when it ends
        final Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.blink);
        blink.setInterpolator(new LinearInterpolator());
        blink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startTyping();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting isTyping here, before the blink ends, makes further taps do nothing for
                // the rest of the run.
                if (!isTyping) {
                    isTyping = true;
                    cursorView.startAnimation(blink);
                }
            }
        });

        /* AdMob banner */
        adView = findViewById(IdRes.adView);
        adContainer = findViewById(IdRes.adContainer);

        // Only onAdFailedToLoad and onAdLoaded do anything: they record whether the banner loaded,
        // which step 7 reads.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adLoaded = false;
            }

            @Override
            public void onAdLoaded() {
                adLoaded = true;
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.mainMenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is checked separately, and the call always falls through to the superclass
        // result.
        int id = item.getItemId();
        if (id == IdRes.website) {
            openWebsite();
        }
        if (id == IdRes.shareApp) {
            shareApp();
        }
        if (id == IdRes.ourApps) {
            openOurApps();
        }
        if (id == IdRes.privacyOptions) {
            consentManager.showPrivacyOptions(this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if(consentAvailable)
            menu.findItem(IdRes.privacyOptions).setVisible(true);
        else
            menu.findItem(IdRes.privacyOptions).setVisible(false);


        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStarted = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStarted = false;
    }

    public void rateClicked(View v) {
        // The market scheme needs an app store to handle it; if none does, startActivity throws
        // and a toast is shown instead.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {

            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public void shareClicked(View v) {
        // Follows the same path as the share menu item, including the analytics event.
        shareApp();
    }
}

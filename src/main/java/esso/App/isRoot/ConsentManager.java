/*
 * Holds one shared consent state for the app and drives the consent flow through the User
 * Messaging Platform. requestConsentInfo updates the consent information; when a form is
 * available, showConsentForm loads it and ConsentInfoCallback stores it in consentForm, while
 * failures and the no-form case only call onStatusUpdated. consentInfo, consentForm and listener
 * are package-visible so the callback classes can read and write them. Every notification is
 * skipped while listener is null.
 */
package esso.App.isRoot;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentManager {
    /**
     * Context object.
     */
    private Context context;
    /**
     * Parameters passed with each consent info request.
     */
    private final ConsentRequestParameters requestParams;
    /**
     * Consent information used to request updates and read the status.
     */
    ConsentInformation consentInfo;
    public ConsentForm consentForm;
    ConsentListener listener;
    /**
     * Kept in a static field, so the Context passed on the first getInstance call stays with the
     * instance.
     */
    private static ConsentManager instance;

    // singleton accessor
    public static ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /**
     * Private constructor for singleton ConsentManager object.
     *
     */
    private ConsentManager(Context context) {
        this.context = context;
        // Debug settings are built but never passed to the request parameters.
        new ConsentDebugSettings.Builder(context)
                .setDebugGeography(
                        ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .setForceTesting(true)
                .build();
        requestParams =
                new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build();
        // Read once here; the callbacks query this same object for status and form availability.
        consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }


    final void showConsentForm(final Activity activity) {
        // Each call builds a new ConsentInfoCallback bound to this activity, which later receives
        // the loaded form.
        UserMessagingPlatform.loadConsentForm(activity, new ConsentInfoCallback(this, activity),
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // A failed load leaves consentForm as it was, so the listener decides from
                        // any form stored earlier.
                        if (listener != null)
                            listener.onStatusUpdated();
                    }
                }
        );
    }

    public ConsentForm getConsentForm() {
        return consentForm;
    }

    /**
     * After the info update, a form is loaded only when consentInfo.isConsentFormAvailable() is
     * true. Otherwise, and on error, the listener just gets onStatusUpdated.
     */
    public void requestConsentInfo(final Activity activity) {
        consentInfo.requestConsentInfoUpdate(
                activity,
                requestParams,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInfo.isConsentFormAvailable()) {
                            showConsentForm(activity);
                        } else {
                            if (listener != null)
                                listener.onStatusUpdated();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        if (listener != null)
                            listener.onStatusUpdated();
                    }
                }
        );
    }

    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public void setListener(ConsentListener listener) {
        this.listener = listener;
    }

    public interface ConsentListener {
        public void onStatusUpdated();

        public void onConsentResult(boolean consent);
    }

    public void showPrivacyOptions(final Activity activity) {
        // Shows the form stored by an earlier load; once it is dismissed, the form is loaded again
        // through showConsentForm.
        consentForm.show(activity, new ConsentForm.OnConsentFormDismissedListener() {
            @Override
            public void onConsentFormDismissed(FormError formError) {
                showConsentForm(activity);
            }
        });
    }
}

/*
 * Receives a loaded consent form, stores it on ConsentManager, notifies the listener, then acts on
 * the current consent status.
 */
package esso.App.isRoot;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

class ConsentInfoCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    final Activity activity;
    final ConsentManager consentManager;

    ConsentInfoCallback(ConsentManager consentManager, final Activity activity) {
        this.consentManager = consentManager;
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Stored before onStatusUpdated so that the listener's getConsentForm check sees a form
        // and skips loading ads there.
        this.consentManager.consentForm = consentForm;

        if (this.consentManager.listener != null)
            this.consentManager.listener.onStatusUpdated();

        // The status is read twice. On REQUIRED the form is shown. On OBTAINED the listener gets
        // onConsentResult(true).
        if (consentManager.consentInfo.getConsentStatus() ==
                ConsentInformation.ConsentStatus.REQUIRED) {
            // Dismissing the form runs ConsentFormCallback, which reloads the form and comes back
            // here, so the form is shown again while the status stays REQUIRED.
            consentForm.show(activity, new ConsentFormCallback(this));
        }

        if (consentManager.consentInfo.getConsentStatus() ==
                ConsentInformation.ConsentStatus.OBTAINED) {
            if (this.consentManager.listener != null) {
                this.consentManager.listener.onConsentResult(true);
            }
        }
    }
}

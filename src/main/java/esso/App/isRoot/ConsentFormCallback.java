/*
 * When the consent form is dismissed, asks the shared ConsentManager to load the form again for
 * the same activity, whatever error was passed.
 */
package esso.App.isRoot;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {
    final ConsentInfoCallback consentInfoCallback;

    ConsentFormCallback(ConsentInfoCallback consentInfoCallback) {
        this.consentInfoCallback = consentInfoCallback;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        this.consentInfoCallback.consentManager.showConsentForm(this.consentInfoCallback.activity);
    }
}

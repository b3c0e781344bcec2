package esso.App.isRoot;

import android.app.Activity;

import x5.b_2;
import x5.f_2;

/**
 * Runs when a consent form has loaded: it stores the form, notifies the listener, then acts on the
 * consent status.
 */
class ConsentInfoCallback implements f_2.b_2 {
    final Activity activity;
    final ConsentManager consentManager;

    ConsentInfoCallback(ConsentManager consentManager, final Activity activity) {
        this.consentManager = consentManager;
        this.activity = activity;
    }

    @Override
    public void a(b_2 consentForm) {
        // The form is stored before the listener runs, so onStatusUpdated sees it as non-null.
        this.consentManager.consentForm = consentForm;

        if (this.consentManager.listener != null)
            this.consentManager.listener.onStatusUpdated();

        // The status is read twice. On 2 the form is shown. On 3 the listener gets
        // onConsentResult(true).
        if (consentManager.consentInfo.c() ==
                2) {
            consentForm.a(activity, new ConsentFormCallback(this));
        }

        if (consentManager.consentInfo.c() ==
                3) {
            if (this.consentManager.listener != null) {
                this.consentManager.listener.onConsentResult(true);
            }
        }
    }
}

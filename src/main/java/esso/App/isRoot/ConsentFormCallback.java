package esso.App.isRoot;

import x5.b_2;
import x5.e_2;

class ConsentFormCallback implements b_2.a_2 {
    final ConsentInfoCallback consentInfoCallback;

    ConsentFormCallback(ConsentInfoCallback consentInfoCallback) {
        this.consentInfoCallback = consentInfoCallback;
    }

    /**
     * Any result, error or not, loads the form again and reruns the status checks.
     */
    @Override
    public void a(e_2 formError) {
        this.consentInfoCallback.consentManager.showConsentForm(this.consentInfoCallback.activity);
    }
}

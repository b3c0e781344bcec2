package esso.App.isRoot;

import android.app.Activity;
import android.content.Context;

import x5.b_2;
import x5.c_2;
import x5.d_2;
import x5.e_2;
import x5.f_2;

/**
 * Process-wide singleton that holds the consent info, the request parameters and the last loaded
 * form.
 */
public class ConsentManager {
    /**
     * Context object.
     */
    private Context context;
    /**
     * Parameters passed with each consent info request.
     */
    private final d_2 requestParams;
    /**
     * Consent information used to request updates and read the status.
     */
    c_2 consentInfo;
    /**
     * Null until a form load succeeds, then replaced by each later load.
     */
    public b_2 consentForm;
    ConsentListener listener;
    private static ConsentManager instance;

    // singleton accessor
    public static ConsentManager getInstance(Context context) {
        // Only the Context from the first call is kept. Later calls return the same instance,
        // whatever they pass.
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
        new x5.a_2.a_3(context)
                .b(
                        1)
                .c(true)
                .a();
        // Built once and reused for every requestConsentInfo call.
        requestParams =
                new d_2.a_2()
                        .b(false)
                        .a();
        consentInfo = f_2.a(context);
    }


    /**
     * Loads a new form. On success, ConsentInfoCallback stores it and may show it. On failure,
     * only the listener is notified.
     */
    final void showConsentForm(final Activity activity) {
        f_2.b(activity, new ConsentInfoCallback(this, activity),
                new f_2.a_2() {
                    @Override
                    public void b(e_2 formError) {
                        if (listener != null)
                            listener.onStatusUpdated();
                    }
                }
        );
    }

    public b_2 getConsentForm() {
        return consentForm;
    }

    /**
     * After the info update, a form is loaded only when consentInfo.a() is true. Otherwise, and on
     * error, the listener just gets onStatusUpdated.
     */
    public void requestConsentInfo(final Activity activity) {
        consentInfo.b(
                activity,
                requestParams,
                new c_2.b_2() {
                    @Override
                    public void a() {
                        if (consentInfo.a()) {
                            showConsentForm(activity);
                        } else {
                            if (listener != null)
                                listener.onStatusUpdated();
                        }
                    }
                },
                new c_2.a_2() {
                    @Override
                    public void a(e_2 formError) {
                        if (listener != null)
                            listener.onStatusUpdated();
                    }
                }
        );
    }

    /**
     * May be null; every call site checks before use.
     */
    public void setListener(ConsentListener listener) {
        this.listener = listener;
    }

    public interface ConsentListener {
        public void onStatusUpdated();

        public void onConsentResult(boolean consent);
    }

    /**
     * Precondition: consentForm is non-null. MainActivity makes sure of this by showing the menu
     * item only after a form has loaded.
     */
    public void showPrivacyOptions(final Activity activity) {
        consentForm.a(activity, new b_2.a_2() {
            @Override
            public void a(e_2 formError) {
                showConsentForm(activity);
            }
        });
    }
}

// Stand-in for the consent SDK's consent form. Showing it logs that it was shown, records the
// user's answer (consent obtained, status 3) and tells the listener, later, with no error.
package x5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class b_2 {
    private final c_2 consentInformation;

    b_2(c_2 consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void a(Activity activity, a_2 onDismissed) {
        Log.i("ConsentForm", "shown");
        consentInformation.status = 3;
        new Handler(Looper.getMainLooper()).post(() -> onDismissed.a(null));
    }

    public interface a_2 {
        void a(e_2 formError);
    }
}

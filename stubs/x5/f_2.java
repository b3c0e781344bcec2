// Stand-in for the consent SDK's entry point: a(Context) gives the one consent information, b loads
// a form on the main thread, later. Only tests set formLoadFails.
package x5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class f_2 {
    public static boolean formLoadFails;
    private static c_2 consentInformation;

    public static c_2 a(Context context) {
        if (consentInformation == null)
            consentInformation = new c_2();
        return consentInformation;
    }

    public static void b(Activity activity, b_2 onLoaded, a_2 onFailure) {
        c_2 information = a(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (formLoadFails)
                onFailure.b(new e_2());
            else
                onLoaded.a(new x5.b_2(information));
        });
    }

    public interface b_2 {
        void a(x5.b_2 consentForm);
    }

    public interface a_2 {
        void b(e_2 formError);
    }
}

// Stand-in for the consent SDK's consent information. It answers on the main thread, later, as the
// real SDK does after its network call. Only tests change formAvailable, requestFails and status.
package x5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public boolean formAvailable = true;
    public boolean requestFails;
    /**
     * 0 unknown, 1 not required, 2 required, 3 obtained.
     */
    public int status = 2;

    public void b(Activity activity, d_2 params, b_2 onSuccess, a_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (requestFails)
                onFailure.a(new e_2());
            else
                onSuccess.a();
        });
    }

    public boolean a() {
        return formAvailable;
    }

    public int c() {
        return status;
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e_2 formError);
    }
}

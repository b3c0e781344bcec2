// Stand-in for the ads SDK's interstitial ad: b loads one on the main thread, later; e shows it,
// plainly, by logging that it was shown. Only tests set loadFails.
package y3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import n3.f_2;
import n3.k_2;

public class a_2 {
    public static boolean loadFails;

    public static void b(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadFails)
                callback.a(new k_2());
            else
                callback.b(new a_2());
        });
    }

    public void e(Activity activity) {
        Log.i("InterstitialAd", "shown");
    }
}

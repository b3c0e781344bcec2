// Stand-in for the ads SDK's interstitial ad: load loads one on the main thread, later; show shows
// it, plainly, by logging that it was shown. Only tests set loadFails.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public static boolean loadFails;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadFails)
                callback.onAdFailedToLoad(new LoadAdError());
            else
                callback.onAdLoaded(new InterstitialAd());
        });
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "shown");
    }
}

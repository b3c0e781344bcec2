// Stand-in for the ads SDK's banner view: loadAd(request) loads, later, on the main thread, showing a
// plain placeholder banner, or reports no fill where a test set noFill.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public static boolean noFill;
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                adListener.onAdFailedToLoad(new LoadAdError());
                return;
            }
            setText("Test banner");
            setGravity(Gravity.CENTER);
            setTextColor(Color.BLACK);
            setBackgroundColor(Color.LTGRAY);
            adListener.onAdLoaded();
        });
    }
}

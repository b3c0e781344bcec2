// Stand-in for the ads SDK's banner view: b(request) loads, later, on the main thread, showing a
// plain placeholder banner, or reports no fill where a test set noFill.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import n3.c_2;
import n3.f_2;
import n3.k_2;

public class AdView extends TextView {
    public static boolean noFill;
    private c_2 adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                adListener.e(new k_2());
                return;
            }
            setText("Test banner");
            setGravity(Gravity.CENTER);
            setTextColor(Color.BLACK);
            setBackgroundColor(Color.LTGRAY);
            adListener.i();
        });
    }
}

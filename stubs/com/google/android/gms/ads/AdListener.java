// Stand-in for the ads SDK's ad listener: onAdFailedToLoad and onAdLoaded report a banner's load;
// the others do nothing here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}

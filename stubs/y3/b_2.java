// Stand-in for the ads SDK's interstitial load callback: b gets the ad, a the error.
package y3;

import n3.k_2;

public interface b_2 {
    void b(Object interstitialAd);

    void a(k_2 error);
}

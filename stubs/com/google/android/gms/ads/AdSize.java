// Stand-in for Google Mobile Ads (AdMob) AdSize, which is not served: the banner size constant only.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}

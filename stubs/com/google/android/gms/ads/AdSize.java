// Stand-in for the AdMob SDK's banner size: it only names the banner format.
package com.google.android.gms.ads;

/**
 * BANNER carries no width or height, unlike the SDK's 320x50.
 */
public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}

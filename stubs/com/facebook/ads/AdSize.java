// Stand-in for the ad network's banner sizes: the ad service is not rebuilt here.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}

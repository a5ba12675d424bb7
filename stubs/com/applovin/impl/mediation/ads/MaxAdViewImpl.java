// Stand-in for an internal class of the AppLovin SDK (its own short name; the served applovin-sdk
// has no class of this name and shape): a plain stand-in that lets the calling code run.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.ce;

public class MaxAdViewImpl {
    public static void c(MaxAdViewImpl view, ce ad) {
    }
}

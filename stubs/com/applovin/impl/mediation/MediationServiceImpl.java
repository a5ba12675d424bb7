// Stand-in for an internal class of the AppLovin SDK (its own short name; the served applovin-sdk
// has no class of this name and shape): a plain stand-in that lets the calling code run.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;

public class MediationServiceImpl {
    public static class b {
        public static void a(b listener, MaxAd ad) {
        }
    }
}

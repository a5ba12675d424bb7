// Stand-in for AppLovin MAX's MaxAd (the code names only the type).
package com.applovin.mediation;

public interface MaxAd {
}

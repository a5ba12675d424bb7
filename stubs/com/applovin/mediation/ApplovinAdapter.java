// Stand-in for the AppLovin mediation adapter class (the adapter needs Play services ads, which
// is not served); the code names only the class, to key its network extras.
package com.applovin.mediation;

public class ApplovinAdapter {
}

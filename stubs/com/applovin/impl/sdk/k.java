// Stand-in for an internal class of the AppLovin SDK (its own short name; the served applovin-sdk
// has no class of this name and shape): a plain stand-in that lets the calling code run.
package com.applovin.impl.sdk;

public class k {
    public static void j(k sdk) {
    }
}

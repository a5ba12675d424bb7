// Stand-in for an internal class of the AppLovin SDK (its own short name; the served applovin-sdk
// has no class of this name and shape): a plain stand-in that lets the calling code run.
package com.applovin.impl;

import android.os.Bundle;

public class yq {
    public static m2 b(Bundle args) {
        return new m2();
    }
}

// Stand-in for an internal class of the AppLovin SDK (its own short name; the served applovin-sdk
// has no class of this name and shape): a plain stand-in that lets the calling code run.
package com.applovin.impl;

import java.util.List;

public class b5 {
    public static void b(b5 task, List<?> list, Object creator) {
    }
}

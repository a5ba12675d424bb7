// Stand-in for Play services measurement's internal connection factory (not served here; the
// name is its own): opens the URL's connection; the tag only labels traffic.
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class zzcq {
    private static final zzcq INSTANCE = new zzcq();

    public static zzcq zza() {
        return INSTANCE;
    }

    public URLConnection zza(URL url, String tag) throws IOException {
        return url.openConnection();
    }
}

// Stand-in for an internal type of Play services measurement (not served here; the name is its
// own): a plain stand-in for the decompiled measurement code that names it.
package com.google.android.gms.internal.measurement;

/** A named function of the measurement script sandbox. */
public class zzm {
    public final String name;
    public final Object body;

    public zzm(String name, Object body) {
        this.name = name;
        this.body = body;
    }
}

// Stand-in for an internal type of Play services measurement (not served here; the name is its
// own): a plain stand-in for the decompiled measurement code that names it.
package com.google.android.gms.internal.measurement;

public class zzdg {
}

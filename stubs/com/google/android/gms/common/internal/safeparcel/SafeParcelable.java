// Stand-in for Play services' SafeParcelable (not served here): a Parcelable in the safe-parcel
// layout that SafeParcelReader reads.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}

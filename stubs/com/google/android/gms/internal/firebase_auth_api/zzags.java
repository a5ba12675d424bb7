// Stand-in for an internal Firebase Auth API class (Play services' firebase-auth internals are
// not served here; the name is its own): a request that is written to a parcel.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class zzags implements SafeParcelable {
}

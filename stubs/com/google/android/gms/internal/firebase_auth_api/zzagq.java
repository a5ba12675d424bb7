// Stand-in for an internal Firebase Auth API class (Play services' firebase-auth internals are
// not served here; the name is its own): the TOTP data of a second factor, as a type.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzagq {
}

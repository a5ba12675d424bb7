/*
 * Converts SafeParcelable objects to and from bytes through an Android Parcel. unmarshall rebuilds
 * an object from raw bytes with a Parcelable.Creator. readFromIntent takes its bytes from an
 * Intent byte-array extra, and decodeFromBase64 takes them from a Base64 string; both then
 * delegate to unmarshall. encodeToBase64 goes the other way for a zzags instance, and both Base64
 * directions use the same flag value 10 so the strings round-trip.
 */
package parcel2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzags;

public final class ParcelCodec {
    @NonNull
    public static <T extends SafeParcelable> T unmarshall(@NonNull byte[] bytes, @NonNull Parcelable.Creator<T> creator) {
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        // The whole array is loaded into a pooled parcel.
        parcel.unmarshall(bytes, 0, bytes.length);
        // The position is rewound to 0 after loading, because the creator reads from the current
        // position.
        parcel.setDataPosition(0);
        SafeParcelable parcelable = creator.createFromParcel(parcel);
        // The parcel goes back to the pool only after the creator has finished reading from it.
        parcel.recycle();
        return (T) parcelable;
    }

    public static SafeParcelable readFromIntent(@NonNull Intent intent,
                                                @NonNull Parcelable.Creator creator) {
        byte[] bytes = intent.getByteArrayExtra("com.google.firebase.auth.internal.VERIFY_ASSERTION_REQUEST");
        // A missing extra yields null instead of an exception.
        if (bytes == null) {
            return null;
        } else {
            SafeParcelable parcelable = unmarshall(bytes, creator);
            return parcelable;
        }
    }

    @NonNull
    public static <T extends SafeParcelable> T decodeFromBase64(@NonNull String encoded,
                                                                @NonNull Parcelable.Creator<T> creator) {
        byte[] bytes;
        if (encoded == null) {
            bytes = null;
        } else {
            bytes = Base64.decode(encoded, 10);
        }
        SafeParcelable parcelable = unmarshall(bytes, creator);
        return (T) parcelable;
    }

    @NonNull
    public static String encodeToBase64(@NonNull zzags source) {
        Parcel parcel = Parcel.obtain();
        source.writeToParcel(parcel, 0);
        // marshall copies the written bytes out before recycle hands the parcel back to the pool.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        String encoded;
        if (bytes == null) {
            encoded = null;
        } else {
            encoded = Base64.encodeToString(bytes, 10);
        }

        return encoded;
    }
}

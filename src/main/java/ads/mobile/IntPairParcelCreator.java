/*
 * Rebuilds a zzff from a SafeParcel stream with two int fields, id 1 and id 2, either of which
 * stays 0 when absent.
 */
package ads.mobile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzff;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcel creator for pair parcel. */
public final class IntPairParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    int end;
    int first;
    end = SafeParcelReader.validateObjectHeader(parcel);
    first = 0;
    int second = first;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Id 2 is handled inside default, which behaves the same as a separate case 2; the char cast
      // keeps only the 16-bit field id.
      switch ((char) readInt) {
        case 1:
          first = SafeParcelReader.readInt(parcel, readInt);
          break;
        default:
          if (((char) readInt) != 2) {
            SafeParcelReader.skipUnknownField(parcel, readInt);
          } else {
            second = SafeParcelReader.readInt(parcel, readInt);
          }
          break;
      }
    }
    // Throws if reading stopped anywhere other than the object's end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzff(first, second);
  }

  @Override
  public Object[] newArray(int i) {
    return new zzff[i];
  }
}

/*
 * Rebuilds a zze from a SafeParcel stream by reading tagged fields until the object's end: id 1 an
 * int, ids 2 and 3 strings, id 4 a nested zze read through zze.CREATOR, and id 5 an IBinder.
 * Fields missing from the stream keep 0 or null.
 */
package ads.mobile;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zze;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcel creator for {@link zze}. */
public final class AppSettingsParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int intValue = 0;
    String firstText = null;
    String secondText = null;
    zze nested = null;
    IBinder iBinder = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps the low 16 bits of the header, which hold the field id, so dispatch
      // ignores the upper bits.
      switch ((char) readInt) {
        case 1:
          intValue = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          firstText = SafeParcelReader.readString(parcel, readInt);
          break;
        case 3:
          secondText = SafeParcelReader.readString(parcel, readInt);
          break;
        case 4:
          nested = SafeParcelReader.readParcelable(parcel, readInt, zze.CREATOR);
          break;
        case 5:
          iBinder = SafeParcelReader.readIBinder(parcel, readInt);
          break;
        default:
          // Unknown ids are skipped, so a stream carrying extra fields still parses.
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zze(intValue, firstText, secondText, nested, iBinder);
  }

  @Override
  public Object[] newArray(int i) {
    return new zze[i];
  }
}

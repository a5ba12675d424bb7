package ads.mobile;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zze;

import parcel.ParcelReader;

/** Parcel creator for {@link zze}. */
public final class AppSettingsParcelCreator implements Parcelable.Creator {
  /**
   * Reads fields tagged 1 to 5 up to the header's end offset. Unknown tags are skipped, so newer
   * writers stay readable. Missing fields keep their defaults of 0 or null.
   */
  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    int intValue = 0;
    String firstText = null;
    String secondText = null;
    zze nested = null;
    IBinder iBinder = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The field id is the low 16 bits of the header int, which is why it is cast to char.
      switch ((char) readInt) {
        case 1:
          intValue = ParcelReader.readInt(readInt, parcel);
          break;
        case 2:
          firstText = ParcelReader.readString(readInt, parcel);
          break;
        case 3:
          secondText = ParcelReader.readString(readInt, parcel);
          break;
        case 4:
          nested = ParcelReader.readParcelable(parcel, readInt, zze.CREATOR);
          break;
        case 5:
          iBinder = ParcelReader.readBinder(readInt, parcel);
          break;
        default:
          ParcelReader.skip(readInt, parcel);
          break;
      }
    }
    // Fails if reading stopped somewhere other than the declared end.
    ParcelReader.checkEnd(end, parcel);
    return new zze(intValue, firstText, secondText, nested, iBinder);
  }

  @Override
  public Object[] newArray(int i) {
    return new zze[i];
  }
}

/*
 * Rebuilds StreetViewPanoramaOptions from a parcel. It reads the object header to find the end
 * position and walks tagged fields up to that position. It then copies the camera, panorama id,
 * position, radius, five byte flags and source into a new options object. Fields absent from the
 * parcel stay null or zero.
 */
package app.maps.internal;

import common.FlagConverter;
import parcel2.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewOptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      StreetViewPanoramaCamera camera = null;
      LatLng position = null;
      Integer radius = null;
      StreetViewSource source = null;
      byte flag6 = 0;
      byte flag7 = 0;
      byte flag8 = 0;
      byte flag9 = 0;
      byte flag10 = 0;
      String panoramaId = null;

      // Stopping at the end position from readHeader means no data after this object is consumed.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the header's low 16 bits as the field id. For example, header
         // 0x00040005 selects case 5 and reads the radius.
         switch((char)header) {
         case 2:
            camera = ParcelReader.readParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
            break;
         case 3:
            panoramaId = ParcelReader.readString(header, parcel);
            break;
         case 4:
            position = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
            break;
         case 5:
            radius = ParcelReader.readInteger(header, parcel);
            break;
         case 6:
            flag6 = ParcelReader.readByte(header, parcel);
            break;
         case 7:
            flag7 = ParcelReader.readByte(header, parcel);
            break;
         case 8:
            flag8 = ParcelReader.readByte(header, parcel);
            break;
         case 9:
            flag9 = ParcelReader.readByte(header, parcel);
            break;
         case 10:
            flag10 = ParcelReader.readByte(header, parcel);
            break;
         case 11:
            source = ParcelReader.readParcelable(parcel, header, StreetViewSource.CREATOR);
            break;
         default:
            // Unrecognized ids are skipped, so parcels carrying extra field ids still parse.
            ParcelReader.skipUnknownField(header, parcel);
            break;
         }
      }

      // Runs once after the loop with the same end position, before any value is stored in the
      // options.
      ParcelReader.validateObjectHeader(end, parcel);
      StreetViewPanoramaOptions options = new StreetViewPanoramaOptions(0);
      options.g = Boolean.TRUE;
      options.h = Boolean.TRUE;
      options.i = Boolean.TRUE;
      options.j = Boolean.TRUE;
      options.l = StreetViewSource.c;
      options.b = camera;
      options.d = position;
      options.f = radius;
      options.c = panoramaId;
      // Values read from fields 6 through 10 go through FlagConverter.valueOf before being stored;
      // a flag absent from the parcel passes 0.
      options.g = FlagConverter.valueOf(flag6);
      options.h = FlagConverter.valueOf(flag7);
      options.i = FlagConverter.valueOf(flag8);
      options.j = FlagConverter.valueOf(flag9);
      options.k = FlagConverter.valueOf(flag10);
      // When field 11 is absent, null is stored here.
      options.l = source;
      return options;
   }

   @Override
   public final Object[] newArray(int size) {
      return new StreetViewPanoramaOptions[size];
   }
}

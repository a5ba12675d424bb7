/*
 * Rebuilds a zzo object from a Parcel written in the SafeParcel field layout. createFromParcel
 * reads the object header to learn where the object's data ends. It then reads one field header at
 * a time, sends each id to the matching typed reader, and skips ids it does not handle. Fields
 * missing from the parcel keep the defaults set before the loop. After the loop the read position
 * must sit exactly at that end, and the collected values are passed to the zzo constructor in
 * ascending id order. newArray supplies typed arrays for the Parcelable framework.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each local is named after the parcel field id it is read from.
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        Boolean field21 = null;
        ArrayList field23 = null;
        String field24 = null;
        String field27 = null;
        String field35 = null;
        long field6 = 0;
        long field7 = 0;
        long field13 = 0;
        long field14 = 0;
        long field22 = 0;
        long field29 = 0;
        long field34 = 0;
        // Fields 9 and 16 default to true, so a parcel that omits them yields true rather than
        // false.
        boolean field9 = true;
        boolean field16 = true;
        boolean field10 = false;
        int field32 = 0;
        boolean field18 = false;
        boolean field28 = false;
        int field15 = 0;
        // When field 11 is absent it is Integer.MIN_VALUE widened to long, not zero.
        long field11 = -2147483648L;
        // These four strings default to the empty string when absent, while the other string
        // fields stay null.
        String field25 = "";
        String field26 = "";
        String field31 = "";
        String field36 = "";
        // Field 30 defaults to 100 when the parcel does not carry it.
        int field30 = 100;
        // Returns the absolute position where this object's data ends; the loop reads fields only
        // while the parcel position is below it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // The whole header int is passed to each reader, which uses it to find the field's
            // length.
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits, so the switch sees the field id alone.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                // Character labels stand for ids: '\b' is 8, '\t' 9, '\n' 10, '\f' 12 and '\r' 13.
                case '\b':
                    field8 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case '\t':
                    field9 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\n':
                    field10 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    field11 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case '\f':
                    field12 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case '\r':
                    field13 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 14:
                    field14 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 15:
                    field15 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 16:
                    field16 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 18:
                    field18 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 19:
                    field19 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 21:
                    // Kept as a boxed Boolean, so an absent field 21 reaches the constructor as
                    // null rather than false.
                    field21 = SafeParcelReader.readBooleanObject(parcel, readInt);
                    break;
                case 22:
                    field22 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 23:
                    field23 = SafeParcelReader.createStringList(parcel, readInt);
                    break;
                case 24:
                    field24 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 25:
                    field25 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 26:
                    field26 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 27:
                    field27 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 28:
                    field28 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 29:
                    field29 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 30:
                    field30 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 31:
                    field31 = SafeParcelReader.readString(parcel, readInt);
                    break;
                // ' ' is id 32, '\"' 34, '#' 35 and '$' 36; ids 1, 17, 20 and 33 have no case and
                // fall to the default branch.
                case ' ':
                    field32 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\"':
                    field34 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case '#':
                    field35 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case '$':
                    field36 = SafeParcelReader.readString(parcel, readInt);
                    break;
                default:
                    // Skipping by the field's length keeps the loop aligned on the next header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly at end, so a bad field length is
        // detected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow ascending field id; reordering them would put values into the wrong
        // constructor slots.
        return new zzo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Elements of the new array start as null.
        return new zzo[size];
    }
}

/*
 * Writes fields into an Android Parcel in a tagged layout. Every field starts with an int tag
 * whose low 16 bits hold the field id. Fixed-size values go through writeTag, which packs their
 * byte size (4 or 8) into the upper 16 bits. Variable-size values go through writeHeader, which
 * sets all upper bits and reserves an int length slot, and writeFinish, which back-fills that slot
 * once the payload is written; each writeHeader must be matched by a writeFinish given the
 * position it returned. Null values are skipped, or written as a zero-size tag where a writeNull
 * flag is true.
 */
package parcel2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public final class SafeParcelWriter {

    public static void writeBoolean(@NonNull Parcel parcel, int id, @NonNull Boolean value) {
        // A null produces no bytes at all, so the field is simply absent from the parcel.
        if (value == null) {
            return;
        }
        writeTag(parcel, id, 4);
        // A Boolean takes a full 4-byte int: 1 for true and 0 for false.
        int i = value.booleanValue() ? 1 : 0;
        parcel.writeInt(i);
    }

    public static void writeBundle(@NonNull Parcel parcel, int id,
                                   @NonNull Bundle value, boolean writeNull) {
        if (value == null) {
            // With writeNull, a tag of size 0 marks the field as explicitly null rather than
            // leaving it out.
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        // The returned position is where the payload starts; writeFinish measures the length from
        // it.
        int i = writeHeader(id, parcel);
        parcel.writeBundle(value);
        writeFinish(i, parcel);
    }

    public static void writeByteArray(@NonNull Parcel parcel, int id,
                                      @NonNull byte[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int i = writeHeader(id, parcel);
        parcel.writeByteArray(value);
        writeFinish(i, parcel);
    }

    public static void writeDouble(@NonNull Parcel parcel,
                                   int id, @NonNull Double value) {
        if (value == null) {
            return;
        }
        // Doubles and longs are tagged with size 8, while ints, floats and booleans are tagged
        // with size 4.
        writeTag(parcel, id, 8);
        double d = value.doubleValue();
        parcel.writeDouble(d);
    }

    public static void writeFloat(@NonNull Parcel parcel,
                                  int id, @NonNull Float value) {
        if (value == null) {
            return;
        }
        writeTag(parcel, id, 4);
        float f = value.floatValue();
        parcel.writeFloat(f);
    }

    public static void writeBinder(@NonNull Parcel parcel,
                                   int id, @NonNull IBinder value) {
        if (value == null) {
            return;
        }
        int i = writeHeader(id, parcel);
        // A binder has no writeNull option, so a null binder is always omitted.
        parcel.writeStrongBinder(value);
        writeFinish(i, parcel);
    }

    public static void writeIntArray(@NonNull Parcel parcel,
                                     int id, @NonNull int[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int i = writeHeader(id, parcel);
        parcel.writeIntArray(value);
        writeFinish(i, parcel);
    }

    public static void writeInteger(@NonNull Parcel parcel,
                                    int id, @NonNull Integer value) {
        if (value == null) {
            return;
        }
        writeTag(parcel, id, 4);
        int i = value.intValue();
        parcel.writeInt(i);
    }

    public static void writeLong(@NonNull Parcel parcel, int id,
                                 @NonNull Long value) {
        if (value == null) {
            return;
        }
        writeTag(parcel, id, 8);
        long l = value.longValue();
        parcel.writeLong(l);
    }

    public static void writeParcelable(@NonNull Parcel parcel,
                                       int id, @NonNull Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int i = writeHeader(id, parcel);
        value.writeToParcel(parcel, flags);
        writeFinish(i, parcel);
    }

    public static void writeString(@NonNull Parcel parcel,
                                   int id, @NonNull String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int i = writeHeader(id, parcel);
        parcel.writeString(value);
        writeFinish(i, parcel);
    }

    public static void writeStringArray(@NonNull Parcel parcel, int id,
                                        @NonNull String[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int i = writeHeader(id, parcel);
        parcel.writeStringArray(value);
        writeFinish(i, parcel);
    }

    public static void writeStringList(@NonNull Parcel parcel, int id,
                                       @NonNull List<String> value) {
        if (value == null) {
            return;
        }
        int i = writeHeader(id, parcel);
        parcel.writeStringList(value);
        writeFinish(i, parcel);
    }

    public static void writeParcelableArray(@NonNull Parcel parcel, int id,
                                            @NonNull Parcelable[] value, int flags) {
        if (value == null) {
            return;
        }
        int i = writeHeader(id, parcel);
        int j = value.length;
        // The element count is written first; each element is then preceded by an int that is 0
        // for a null element.
        parcel.writeInt(j);
        for (int k = 0; k < j; ) {
            Parcelable item = value[k];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                // Each element is prefixed by its size, back-patched after writing it
                int sizePosition = parcel.dataPosition();
                // The 1 only reserves the int slot; it is overwritten with the element's byte size
                // once the element is written.
                parcel.writeInt(1);
                int start = parcel.dataPosition();
                item.writeToParcel(parcel, flags);
                int end = parcel.dataPosition();
                // The code jumps back to rewrite the prefix and then returns to end, so the next
                // element is appended after this one rather than over it.
                parcel.setDataPosition(sizePosition);
                int size = end - start;
                parcel.writeInt(size);
                parcel.setDataPosition(end);
            }
            k += 1;
        }
        writeFinish(i, parcel);
    }

    public static <T extends Parcelable> void writeParcelableList(@NonNull Parcel parcel, int id,
                                                                  @NonNull List<T> value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, id, 0);
            }
            return;
        }
        int i = writeHeader(id, parcel);
        int j = value.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; ) {
            Parcelable item = value.get(k);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                // Each element is prefixed by its size, back-patched after writing it
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int start = parcel.dataPosition();
                // List elements are always written with flags 0, whereas writeParcelableArray
                // passes the caller's flags to each element.
                item.writeToParcel(parcel, 0);
                int end = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                int size = end - start;
                parcel.writeInt(size);
                parcel.setDataPosition(end);
            }
            k += 1;
        }
        writeFinish(i, parcel);
    }

    /** Writes a field header with a placeholder length and returns the position after it. */
    public static int writeHeader(int id, @NonNull Parcel parcel) {
        // OR with -65536 (0xFFFF0000) sets all 16 upper bits, marking a variable-length field; for
        // example, id 3 becomes 0xFFFF0003. Ids must fit in 16 bits, or their upper bits are
        // hidden by the mask.
        id |= -65536;
        parcel.writeInt(id);
        // The slot is written now so the returned position lies exactly 4 bytes past it, which
        // writeFinish depends on.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length placeholder written by writeHeader. */
    public static void writeFinish(int start, @NonNull Parcel parcel) {
        int end = parcel.dataPosition();
        // The length slot sits 4 bytes before start. Example: a header at 100 puts the tag at 100,
        // the slot at 104 and start at 108; a payload ending at 120 writes 12 at 104.
        int lengthPosition = start + -4;
        parcel.setDataPosition(lengthPosition);
        int size = end - start;
        parcel.writeInt(size);
        // Restoring end lets the next field append after this one.
        parcel.setDataPosition(end);
    }

    /** Writes a field id with its size packed into the upper 16 bits. */
    public static void writeTag(Parcel parcel, int id,
                                int size) {
        // Example: id 2 with size 4 gives the tag 0x00040002. Size 0 leaves the upper bits clear,
        // which the write methods use for explicit nulls. An id above 0xFFFF would spill into the
        // size bits.
        int shifted = size << 16;
        int tag = shifted | id;
        parcel.writeInt(tag);
    }

}

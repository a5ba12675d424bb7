/*
 * Holds a Serializable that is read as a Kind and converts it to and from one-character strings
 * through CharCodec.
 */
package app.analytics;

import android.text.TextUtils;

import java.io.Serializable;

public final class ValueHolder {
    public final Serializable value;

    public ValueHolder(Serializable serializable) {
        this.value = serializable;
    }

    public static ValueHolder of(String str) {
        Kind kind;
        // Null, empty or multi-character input maps to Kind.UNINITIALIZED rather than failing.
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            kind = Kind.UNINITIALIZED;
        } else {
            kind = CharCodec.fromChar(str.charAt(0));
        }
        return new ValueHolder(kind);
    }

    public final String asString() {
        return String.valueOf(CharCodec.toChar((Kind) this.value));
    }
}

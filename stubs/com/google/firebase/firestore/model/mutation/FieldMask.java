// Stand-in for Firestore's internal FieldMask (not served here): the field paths a patch writes.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.FieldPath;

import java.util.Set;

public final class FieldMask {
    public final Set<FieldPath> mask;

    private FieldMask(Set<FieldPath> mask) {
        this.mask = mask;
    }

    public static FieldMask fromSet(Set<FieldPath> mask) {
        return new FieldMask(mask);
    }
}

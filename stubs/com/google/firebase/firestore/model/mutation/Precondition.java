// Stand-in for Firestore's internal write Precondition (not served here): none, or that the
// document must (not) exist when the write lands.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.MutableDocument;

import java.util.Objects;

public final class Precondition {
    public static final Precondition NONE = new Precondition(null);

    public final Boolean exists;

    private Precondition(Boolean exists) {
        this.exists = exists;
    }

    public static Precondition exists(boolean exists) {
        return new Precondition(exists);
    }

    /**
     * Only the exists condition is checked; Firestore's Precondition can also require a matching
     * update time.
     */
    public boolean isValidFor(MutableDocument document) {
        return exists == null || exists == document.isFoundDocument();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Precondition && Objects.equals(exists, ((Precondition) o).exists);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(exists);
    }

    @Override
    public String toString() {
        return exists == null ? "Precondition{<none>}" : "Precondition{exists=" + exists + "}";
    }
}

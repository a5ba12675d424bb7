/*
 * checkToIndex throws IndexOutOfBoundsException only when toIndex exceeds size. Equal values pass:
 * toIndex 5 with size 5 is accepted, and 6 is rejected.
 */
package collections;

import app.camera2.StringConcat;

public class CollectionPreconditions {
    public CollectionPreconditions() {
    }

    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(StringConcat.concat("toIndex (", toIndex, ") is greater than size (", size, ")."));
        }
    }

    public CollectionPreconditions(int i) {
    }
}

package app.camera.viewmodel;

import java.io.File;
import java.util.Comparator;

import media.MediaItem;
import kotlin.comparisons.ComparisonsKt;

/**
 * The mode picks the element type. A list of the other type makes the casts throw
 * ClassCastException.
 */
public final class NameComparator implements Comparator {

    // 0 compares files by name, anything else compares media items by their sort key
    public final int mode;

    public NameComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.mode) {
            case 0:
                File leftFile = (File) lhs;
                File rightFile = (File) rhs;
                String leftName = leftFile.getName();
                String rightName = rightFile.getName();
                // ComparisonsKt.compareValues is also used for the sort-key order below, so both modes order values
                // the same way.
                return ComparisonsKt.compareValues(leftName, rightName);
            default:
                MediaItem leftItem = (MediaItem) lhs;
                MediaItem rightItem = (MediaItem) rhs;
                return ComparisonsKt.compareValues(leftItem.sortKey, rightItem.sortKey);
        }
    }
}

/*
 * A Comparator over LazyListItemInfo values; both arguments must be LazyListItemInfo, or the casts
 * throw ClassCastException.
 */
package app.photo.detail;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import androidx.compose.foundation.lazy.LazyListItemInfo;

/* Orders items by how far their center lies from index. */
public final class CenterDistanceComparator<T> implements Comparator {
    public final int index;

    public CenterDistanceComparator(int index) {
        this.index = index;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        LazyListItemInfo layoutItem = (LazyListItemInfo) first;
        // The center is offset plus half the size, with integer division rounding down. For
        // example, size 101 at offset 40 gives center 90, and with index 100 the distance is 10.
        // Equal distances compare as 0, so a stable sort keeps their original order.
        int abs = Math.abs(((layoutItem.getSize() / 2) + layoutItem.getOffset()) - this.index);
        LazyListItemInfo layoutItem2 = (LazyListItemInfo) second;
        return ComparisonsKt.compareValues(Integer.valueOf(abs), Integer.valueOf(Math.abs(((layoutItem2.getSize() / 2) + layoutItem2.getOffset()) - this.index)));
    }
}

/*
 * Maps an index to null after reading the element at that index from $items, so an out-of-range
 * index throws while any valid one yields null.
 */
package app.challenge;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemLookup extends Lambda implements Function1 {
    public final List $items;

    public ListItemLookup(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.$items.get(intValue);
        return null;
    }
}

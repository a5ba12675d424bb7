/*
 * Turns a per-item function into a per-index one. For a boxed index it reads that list item and
 * returns the stored UserIdGetter's result for it. An index outside the list throws.
 */
package contacts;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemInvoker extends Lambda implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemInvoker(UserIdGetter userIdGetter, List list) {
        super(1);
        this.mapper = userIdGetter;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.items.get(intValue);
        return this.mapper.invoke(obj2);
    }
}

/*
 * Turns a list index into a value by looking up items at that index and passing the element to the
 * stored mapper.
 */
package app.widget.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedMapper extends Lambda implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedMapper(Function1 keyMapper, List list) {
        super(1);
        this.mapper = keyMapper;
        this.items = list;
    }

    @Override
    public final Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        // A non-Number argument fails the cast, and an out-of-range index throws from List.get.
        return this.mapper.invoke(this.items.get(intValue));
    }
}

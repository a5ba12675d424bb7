/*
 * Maps a list index to a value by passing items[index] to the NoOpMapper it is built with, so the
 * result is null.
 */
package app.widget.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedKeyMapper extends Lambda implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedKeyMapper(NoOpMapper noOpMapper, List list) {
        super(1);
        this.mapper = noOpMapper;
        this.items = list;
    }

    @Override
    public final Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        // An index outside items still throws from List.get before the mapper runs.
        return this.mapper.invoke(this.items.get(intValue));
    }
}

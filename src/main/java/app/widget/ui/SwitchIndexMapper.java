/*
 * Maps a list index to mapper(items[index]); the variant chosen at construction picks which switch
 * branch runs.
 */
package app.widget.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchIndexMapper extends Lambda<Object> implements Function1<Object, Object> {
    public final int variant;
    public final Function1 mapper;
    public final List items;

    public SwitchIndexMapper(Function1 lambda, List list, int i) {
        super(1);
        this.variant = i;
        this.mapper = (Function1) lambda;
        this.items = list;
    }

    @Override
    public final Object invoke(Object o) {
        // Both branches do the same lookup, so for variant 0 or 5 alike, index 2 yields
        // mapper(items.get(2)), and an index past the list end throws from List.get.
        switch (this.variant) {
            case 0:
                int intValue = ((Number) o).intValue();
                return this.mapper.invoke(this.items.get(intValue));
            default:
                int intValue2 = ((Number) o).intValue();
                return this.mapper.invoke(this.items.get(intValue2));
        }
    }
}

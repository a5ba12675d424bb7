/*
 * Turns an index into a value by reading that position of the captured list and applying the
 * captured mapper.
 */
package app.whatsup;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ListItemMapperLambda extends Lambda implements Function1 {

    public final Function1 mapper;
    public final List items;

    public ListItemMapperLambda(NullMapperLambda mapper, List items) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        // An index beyond the list size makes get throw before the mapper runs.
        Object item = items.get(i);
        return mapper.invoke(item);
    }
}

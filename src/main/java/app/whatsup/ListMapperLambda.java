/*
 * Maps a list position to a value: it reads the item at the index and passes it to the
 * UserIdMapper supplied at construction.
 */
package app.whatsup;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ListMapperLambda extends Lambda implements Function1 {

    public final Function1 mapper;
    public final List items;

    public ListMapperLambda(UserIdMapper mapper, List items) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        // The index must be within items; otherwise get throws and the mapper is never called.
        Object item = items.get(i);
        return mapper.invoke(item);
    }
}

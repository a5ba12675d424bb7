/*
 * Index-to-key adapter: invoke unboxes the index, fetches that list element and passes it to the
 * key function.
 */
package app.calendar;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IndexedMapperAlt extends Lambda implements Function1 {
    public final List $itemsList;
    public final Function1 $key;

    /**
     * Only a NullMapper is accepted, and its invoke returns null, so every key produced is null.
     */
    public IndexedMapperAlt(NullMapper function1, List items) {
        super(1);
        this.$key = function1;
        this.$itemsList = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // List.get still runs, so an out-of-range index throws.
        return $key.invoke(this.$itemsList.get(index));
    }
}

/*
 * Turns an index-based lookup into an item-based one: invoke unboxes the index, reads that list
 * element and returns what the content-type function gives for it.
 */
package app.calendar;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IndexedMapper extends Lambda implements Function1 {
    public final List $itemsList;
    public final Function1 $contentType;

    public IndexedMapper(Function1 function1, List items) {
        super(1);
        this.$contentType = function1;
        this.$itemsList = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // An index outside the list makes List.get throw before the function runs.
        return $contentType.invoke(this.$itemsList.get(index));
    }
}

/*
 * One-argument function that maps a numeric index to mapper's result for the element at that index
 * in items.
 */
package app.drawing.text;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IndexedListLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 mapper;
    public final List items;


    public IndexedListLambda(Lambda mapper, List items, int kind) {
        super(1);
                this.kind = kind;
                this.mapper = (Function1) mapper;
                this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // Both branches read the index as an int, fetch the element at it from items and return
        // mapper's result. An index outside items makes List.get throw IndexOutOfBoundsException.
        switch (this.kind) {
                case 0:
                        int index = ((Number) indexArg).intValue();
                                return this.mapper.invoke(this.items.get(index));
            default:
                        int index2 = ((Number) indexArg).intValue();
                                return this.mapper.invoke(this.items.get(index2));
    }
    }
}

/*
 * Function1 that takes an index, fetches that element of items and returns mapper applied to it.
 */
package sharephoto2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IndexedListMapper extends Lambda implements Function1 {

    public final int variant;
    public final Function1 mapper;
    public final List items;


    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:  {
                // The argument must be a Number within 0 to items.size() - 1, or List.get throws
                // IndexOutOfBoundsException. The element is passed to mapper as it is, including
                // null.
                int i = ((Number) obj).intValue();
                Object item = this.items.get(i);
                return this.mapper.invoke(item);
            }

            default:  {
                int i = ((Number) obj).intValue();
                Object item = this.items.get(i);
                return this.mapper.invoke(item);
            }

        }
    }

    public IndexedListMapper(Lambda lambda, List list, int i) {
        super(1);
        this.variant = i;
        // The given lambda must also implement Function1, or this cast throws ClassCastException
        // during construction.
        this.mapper = (Function1) lambda;
        this.items = list;
    }

}

/*
 * Maps a boxed index to the stored function's result for that item of the captured list. It is
 * built with NullResultFunction, which ignores its input, so it returns null, but a bad index
 * still throws.
 */
package contacts;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemInvoker2 extends Lambda implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemInvoker2(NullResultFunction nullResultFunction, List list) {
        super(1);
        this.mapper = nullResultFunction;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.items.get(intValue);
        return this.mapper.invoke(obj2);
    }
}

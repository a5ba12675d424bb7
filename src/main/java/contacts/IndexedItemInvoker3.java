/*
 * Maps a boxed index to the stored function's result for that item of the captured list. It is
 * built with NullResultFunction2, which ignores its input, so it returns null, but a bad index
 * still throws.
 */
package contacts;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemInvoker3 extends Lambda implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemInvoker3(NullResultFunction2 nullResultFunction2, List list) {
        super(1);
        this.mapper = nullResultFunction2;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.items.get(intValue);
        return this.mapper.invoke(obj2);
    }
}

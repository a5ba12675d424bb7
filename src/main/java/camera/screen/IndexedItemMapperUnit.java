/*
 * Maps an index to the NullResultFunction result for that list element; since that function
 * returns null for any item, every in-range index yields null.
 */
package camera.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemMapperUnit extends Lambda<Void> implements Function1<Integer, Void> {
    public final List<Object> $items;
    public final Function1<Object, Void> $type;

    public IndexedItemMapperUnit(NullResultFunction nullResultFunction, List list) {
        super(1);
        this.$type = nullResultFunction;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Void invoke(Integer num) {
        return invoke(num.intValue());
    }

    public final Void invoke(int it) {
        // The element is still fetched, so an out-of-range index throws instead of returning null.
        return this.$type.invoke(this.$items.get(it));
    }
}

/*
 * Maps an index to the UserIdSelector result for the list element at that index, e.g. index 0
 * applies the selector to the first item.
 */
package camera.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemMapper extends Lambda implements Function1<Integer, Object> {
    public final List<Object> $items;
    public final Function1 $type;

    public IndexedItemMapper(UserIdSelector userIdSelector, List list) {
        super(1);
        this.$type = userIdSelector;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Integer num) {
        return invoke(num.intValue());
    }

    public final Object invoke(int index) {
        // An out-of-range index throws from List.get.
        return this.$type.invoke(this.$items.get(index));
    }
}

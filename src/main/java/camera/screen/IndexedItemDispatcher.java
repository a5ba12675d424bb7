/*
 * Maps an index to the result of applying the captured function to the list element at that index.
 */
package camera.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemDispatcher extends Lambda<Object> implements Function1<Integer, Object> {
    public final int variant;
    public final Function1 $type;
    public final List<Object> $items;

    public IndexedItemDispatcher(Lambda lambda, List list, int i) {
        super(1);
        this.variant = i;
        this.$type = (Function1) lambda;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Integer num) {
        // Both branches take the same path, so variant does not change the result.
        switch (this.variant) {
            case 0:
                return invoke(num.intValue());
            default:
                return invoke(num.intValue());
        }
    }

    public final Object invoke(int index) {
        // List.get throws for an index outside 0..size-1; with three items, index 3 fails before
        // the function runs.
        return this.$type.invoke(this.$items.get(index));
    }
}

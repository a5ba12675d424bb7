/*
 * Maps an index to the UserIdSelector2 result for the element at that position in the captured
 * list, e.g. index 2 applies it to the third item.
 */
package camera.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemMapperAlt extends Lambda implements Function1<Integer, Object> {
    public final List<Object> $items;
    public final Function1 $type;

    public IndexedItemMapperAlt(UserIdSelector2 userIdSelector2, List list) {
        super(1);
        this.$type = userIdSelector2;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Integer num) {
        return invoke(num.intValue());
    }

    public final Object invoke(int index) {
        // An out-of-range index makes List.get throw before the selector runs.
        return this.$type.invoke(this.$items.get(index));
    }
}

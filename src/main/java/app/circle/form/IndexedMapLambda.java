/*
 * Maps an int index to the result of applying $transform to that element of the captured list.
 */
package app.circle.form;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedMapLambda extends Lambda implements Function1 {
    public final List $this_indexedMap;
    public final Function1 $transform;

    /**
     * Only a NullSelector is accepted as the transform, so the result is always null; the list
     * lookup, with its bounds check, still happens first.
     */
    public IndexedMapLambda(NullSelector nullSelector, ArrayList arrayList) {
        super(1);
        this.$transform = nullSelector;
        this.$this_indexedMap = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Object item = this.$this_indexedMap.get(index);
        return this.$transform.invoke(item);
    }
}

/*
 * Per-index adapter: given an index, it fetches the item at that position from a captured list. It
 * hands the index and the item to a two-argument mapper taken from a UserIdSelector.
 */
package app.friend.following;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes an index and the list item at that index to the mapper.
 */
public final class IndexedItemMapper extends Lambda implements Function1 {
    public final Function2 mapper;
    public final List users;

    public IndexedItemMapper(UserIdSelector userIdSelector, List list) {
        super(1);
        // The mapper is read once at construction and kept in the field.
        this.mapper = userIdSelector.getUserIdSelector();
        this.users = list;
    }

    @Override
    public final Object invoke(Object index) {
        int n = ((Number) index).intValue();
        Integer valueOf = n;
        // List.get throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
        Object passiveSupportUser = this.users.get(n);
        return this.mapper.invoke(valueOf, passiveSupportUser);
    }

}

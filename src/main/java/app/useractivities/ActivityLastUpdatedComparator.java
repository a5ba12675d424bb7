package app.useractivities;

import kotlin.comparisons.ComparisonsKt;

import com.jalvivio.belrara.data.model.Activity;

import java.util.Comparator;

/** Orders [Activity] objects by their last update time, newest first. */
public final class ActivityLastUpdatedComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments are passed in reverse order. Both objects must be Activity or the casts throw
        // ClassCastException.
        return ComparisonsKt.compareValues(((Activity) obj2).getLastUpdated(), ((Activity) obj).getLastUpdated());
    }
}

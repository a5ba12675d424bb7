/*
 * Orders Comment objects by their last-updated value, newest first, because compare passes the
 * second argument before the first.
 */
package app.timeline.viewmodel;

import com.jalvivio.belrara.data.model.Comment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CommentLastUpdatedComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // compareValues ranks null lowest, so in this reversed order a comment with no
        // last-updated value sorts after all the others.
        return ComparisonsKt.compareValues(((Comment) t2).getLastUpdated(), ((Comment) t).getLastUpdated());
    }
}

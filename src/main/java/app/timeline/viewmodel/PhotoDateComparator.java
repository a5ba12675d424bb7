/*
 * Orders photos by the creation value that BaseTimelineViewModel.getPhotoCreatedAt returns, newest
 * first, because compare looks at the second photo before the first.
 */
package app.timeline.viewmodel;

import com.jalvivio.belrara.data.model.Photo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PhotoDateComparator<T> implements Comparator {
    public final BaseTimelineViewModel viewModel;

    public PhotoDateComparator(BaseTimelineViewModel baseTimelineViewModel) {
        this.viewModel = baseTimelineViewModel;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        Photo photo2 = (Photo) t2;
        BaseTimelineViewModel baseTimelineViewModel = this.viewModel;
        // If getPhotoCreatedAt returns null, compareValues ranks that lowest, so in this reversed
        // order the photo goes to the end.
        return ComparisonsKt.compareValues(baseTimelineViewModel.getPhotoCreatedAt(photo2), baseTimelineViewModel.getPhotoCreatedAt((Photo) t));
    }
}

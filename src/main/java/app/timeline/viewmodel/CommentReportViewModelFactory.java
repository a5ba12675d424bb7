package app.timeline.viewmodel;

import dagger.internal.Factory;

import lb.PhotoUseCase;

/**
 * Static provider; CommentReportViewModel depends only on the photo use case.
 */
public final class CommentReportViewModelFactory implements Factory {
    public static CommentReportViewModel provideCommentReportViewModel(PhotoUseCase photoUseCase) {
        return new CommentReportViewModel(photoUseCase);
    }
}

/*
 * Creates a new CommentReportViewModel backed by the given PhotoUseCase on every call.
 */
package app.timeline.viewmodel;


import lb.PhotoUseCase;

public final class CommentReportViewModelFactory {
    public static CommentReportViewModel provideCommentReportViewModel(PhotoUseCase photoUseCase) {
        return new CommentReportViewModel(photoUseCase);
    }
}

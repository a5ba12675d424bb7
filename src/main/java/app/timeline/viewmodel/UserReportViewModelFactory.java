/*
 * Creates a new ReportViewModel from the user use case and the auth session on every call.
 */
package app.timeline.viewmodel;


import usecase.UserUseCase;
import app.auth.AuthSession;

public final class UserReportViewModelFactory {
    public static ReportViewModel provideUserReportViewModel(UserUseCase userUseCase, AuthSession authSession) {
        return new ReportViewModel(userUseCase, authSession);
    }
}

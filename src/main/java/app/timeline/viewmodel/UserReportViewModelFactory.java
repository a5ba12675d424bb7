package app.timeline.viewmodel;

import users.UserUseCase;
import app.auth.AuthSession;

/**
 * Static provider; ReportViewModel receives the user use case and the auth session.
 */
public final class UserReportViewModelFactory implements Rd.c_2 {
    public static ReportViewModel provideUserReportViewModel(UserUseCase userUseCase, AuthSession authSession) {
        return new ReportViewModel(userUseCase, authSession);
    }
}

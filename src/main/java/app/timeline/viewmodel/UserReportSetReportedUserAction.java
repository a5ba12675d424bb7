/*
 * Coroutine body that replaces the ReportViewModel state with a new ReportState holding the
 * captured user id and an empty string. create copies the view model and id into a new instance
 * bound to the given continuation. invoke builds that copy and runs it, and invokeSuspend makes
 * the one write without suspending.
 */
package app.timeline.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.viewmodel.UserReportViewModel$setReportedUser$1", f = "UserReportViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserReportSetReportedUserAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public UserReportSetReportedUserAction(ReportViewModel reportViewModel, String str, Continuation<? super UserReportSetReportedUserAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = reportViewModel;
        this.userId = str;
    }

    public final ReportViewModel viewModel;
    public final String userId;

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is unused; only the continuation goes into the copy.
        return (Continuation<Unit>) (Continuation) new UserReportSetReportedUserAction(this.viewModel, this.userId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per run lets the same lambda be started more than once, each run with its
        // own continuation.
        return ((UserReportSetReportedUserAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, leaving the state unchanged.
        ResultKt.throwOnFailure(obj);
        // The whole state is replaced, so the second ReportState value is reset to an empty string
        // each time a user is set.
        this.viewModel.getState().setValue(new ReportViewModel.ReportState(this.userId, ""));
        return Unit.INSTANCE;
    }
}

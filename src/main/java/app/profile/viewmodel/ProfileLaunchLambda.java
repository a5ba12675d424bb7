/*
 * A one-argument Kotlin function object that captures a MyProfileEditViewModel and a
 * CoroutineScope. Invoking it with a Boolean makes the view model show save success in that scope.
 */
package app.profile.viewmodel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProfileLaunchLambda extends Lambda implements Function1{
    public final MyProfileEditViewModel this$0;
    public final CoroutineScope this_launch;

    public ProfileLaunchLambda(CoroutineScope coroutineScope, MyProfileEditViewModel myProfileEditViewModel) {
        // Passing 1 to Lambda records an arity of one, which matches Function1.
        super(1);
        this.this_launch = coroutineScope;
        this.this$0 = myProfileEditViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // The Boolean argument is only null-checked. Every call launches a new ShowSaveSuccess in
        // the captured scope.
        this.this$0.showSaveSuccess(this.this_launch);
        // Unit.INSTANCE stands for Kotlin's "no result" for Java callers.
        return Unit.INSTANCE;
    }
}

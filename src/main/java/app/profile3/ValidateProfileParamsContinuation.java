/*
 * Keeps the state of a suspended ProfileUseCases.validateProfileParams call. On resumption,
 * invokeSuspend saves the value in result, marks label, and re-enters the static
 * validateProfileParams2, passing this object and the owning use cases so that the call continues
 * from where it stopped.
 */
package app.profile3;

import params.ProfileParams;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Names the Kotlin function and its one suspension line for stack traces and debuggers.
 */
@DebugMetadata(c = "com.jalvivio.belrara.domain.use_case.profile.ProfileUseCases", f = "ProfileUseCases.kt", l = {207}, m = "validateProfileParams")
public final class ValidateProfileParamsContinuation extends ContinuationImpl {
    public ProfileUseCases useCases;
    public ProfileParams params;
    public Object result;
    public int label;
    public final ProfileUseCases this$0;

    public ValidateProfileParamsContinuation(ProfileUseCases profileUseCases, Continuation<? super ValidateProfileParamsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = profileUseCases;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ProfileUseCases.validateProfileParams2(null, this, this.this$0);
    }
}

/*
 * Coroutine body that sends the OnGoBack event to the UI effect channel supplied by a provider
 * function. The provider is called only when the body runs, so the channel is looked up at send
 * time and not when the object is built. create copies just the provider, which gives each launch
 * its own instance bound to its own continuation.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.login.PhoneLoginViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.jalvivio.belrara.navigation.ComposableSingletons$PublicNavigationGraphKt$lambda-4$1$onBack$1$1", f = "PublicNavigationGraph.kt", l = {}, m = "invokeSuspend")
public final class BackNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0<PhoneLoginViewModel.UiEffectChannel> uiEffectsProvider;

    public BackNavigationCoroutine(Function0<PhoneLoginViewModel.UiEffectChannel> function0, Continuation<? super BackNavigationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.uiEffectsProvider = function0;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BackNavigationCoroutine(this.uiEffectsProvider, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given scope and continuation, then runs it at once with
        // Unit as the resume value.
        return ((BackNavigationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any event is sent.
        ResultKt.throwOnFailure(obj);
        this.uiEffectsProvider.invoke().emit(PhoneLoginViewModel.UiEvent.OnGoBack.INSTANCE);
        return Unit.INSTANCE;
    }
}

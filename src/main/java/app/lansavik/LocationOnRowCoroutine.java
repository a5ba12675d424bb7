/*
 * A coroutine body that starts the multi-permission request for the held permissions state. create
 * makes a fresh instance with the same state, bound to the new continuation. invoke runs that
 * instance's invokeSuspend with Unit, so each launch uses its own coroutine object.
 */
package app.lansavik;

import com.google.accompanist.permissions.MultiplePermissionsState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.sheets.content.bottom_sheets.SheetSharePhotoLocationKt$LocationOnRow$2$1$1", f = "SheetSharePhotoLocation.kt", l = {}, m = "invokeSuspend")
public final class LocationOnRowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiplePermissionsState owner;

    public LocationOnRowCoroutine(MultiplePermissionsState owner, Continuation<? super LocationOnRowCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LocationOnRowCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LocationOnRowCoroutine) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure the coroutine was resumed with is rethrown before the request is made.
        ResultKt.throwOnFailure(object);
        // The request is launched once per run, and the body returns without suspending. Grant
        // results are not part of this return value.
        this.owner.launchMultiplePermissionRequest();
        return Unit.INSTANCE;
    }
}

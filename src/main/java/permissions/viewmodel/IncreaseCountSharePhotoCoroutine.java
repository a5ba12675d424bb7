/*
 * Coroutine body that raises the stored shared-photo count by one. It reads the count from a new
 * CommonShareDataStore built on the captured Context. It writes the count plus one through the
 * BaseViewModel's own store. invoke builds a fresh instance through create and runs it with Unit.
 * There is no suspension point.
 */
package permissions.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.jalvivio.belrara.data.data_store.CommonShareDataStore;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.common.viewmodel.BaseViewModel$increaseCountSharedPhoto$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class IncreaseCountSharePhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final BaseViewModel this$0;

    public IncreaseCountSharePhotoCoroutine(Context context, BaseViewModel baseViewModel, Continuation<? super IncreaseCountSharePhotoCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.$context = context;
        this.this$0 = baseViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IncreaseCountSharePhotoCoroutine(this.$context, this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((IncreaseCountSharePhotoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result in obj is thrown here, so neither store is read or written.
        ResultKt.throwOnFailure(obj);
        // The read uses a newly built store and the write uses the view model's store, so the two
        // calls go through different objects. A count of 4 is written back as 5, and at
        // Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE.
        int countSharePhoto = new CommonShareDataStore(this.$context).getCountSharePhoto();
        this.this$0.getCommonShareDataStore().updateCountSharePhoto(countSharePhoto + 1);
        return Unit.INSTANCE;
    }
}

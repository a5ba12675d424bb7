/*
 * Suspend block that calls the captured onClick callback once each time it is started in a
 * coroutine scope. create builds a fresh instance holding the same callback, and invoke runs
 * create and then invokeSuspend. invokeSuspend finishes in one step without suspending and returns
 * Unit.
 */
package sharephoto2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

@DebugMetadata(
   c = "com.examplecorp.photoshare.presentation.private_screens.share_photo.SharePhotoCurrentLocationTextKt$SharePhotoCurrentLocationText$3$1$1",
   f = "SharePhotoCurrentLocationText.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LocationClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0<Unit> $onClick;

   // Arity 2 matches invoke(scope, continuation); the completion continuation receives Unit when
   // the block ends.
   public LocationClickCoroutine(Function0<Unit> $onClick, Continuation<? super LocationClickCoroutine> $completion) {
      super(2, (Continuation) $completion);
      this.$onClick = $onClick;
   }

   @Override
   @SuppressWarnings("unchecked") @NotNull public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation) (new LocationClickCoroutine(this.$onClick, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The casts throw ClassCastException if the first argument is not a CoroutineScope.
      return ((LocationClickCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, so onClick is not called in that case.
      ResultKt.throwOnFailure($result);
      this.$onClick.invoke();
      return Unit.INSTANCE;
   }
}

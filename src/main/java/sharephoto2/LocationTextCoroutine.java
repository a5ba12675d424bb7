/*
 * Suspend block that, each time it is started in a coroutine scope, asks for every permission held
 * in the captured MultiplePermissionsState. create makes a fresh instance sharing that state, and
 * invoke chains create with invokeSuspend. invokeSuspend runs in one step without suspending.
 */
package sharephoto2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import com.google.accompanist.permissions.MultiplePermissionsState;

import kotlin.ResultKt;

@DebugMetadata(
   c = "com.examplecorp.photoshare.presentation.private_screens.share_photo.SharePhotoCurrentLocationTextKt$SharePhotoCurrentLocationText$2$1$1",
   f = "SharePhotoCurrentLocationText.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LocationTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MultiplePermissionsState $location;

   // Arity 2 matches invoke(scope, continuation).
   public LocationTextCoroutine(MultiplePermissionsState $location, Continuation<? super LocationTextCoroutine> $completion) {
      super(2, (Continuation) $completion);
      this.$location = $location;
   }

   @Override
   @SuppressWarnings("unchecked") @NotNull public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation) (new LocationTextCoroutine(this.$location, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // A new instance runs on each call, so repeated launches do not share progress.
      return ((LocationTextCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume is rethrown before any permission prompt is launched.
      ResultKt.throwOnFailure($result);
      // The outcome is not returned here; this block always completes with Unit.
      this.$location.launchMultiplePermissionRequest();
      return Unit.INSTANCE;
   }
}

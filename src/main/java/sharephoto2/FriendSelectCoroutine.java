/*
 * Suspend block that, once started in a coroutine scope, fetches the effect channel from onSelect
 * and emits a SearchFriend effect with the captured friend id. create copies the captured values
 * into a fresh instance for each start. invoke chains create and invokeSuspend. invokeSuspend does
 * all its work in one step without suspending.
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

import sharephoto.SharePhotoViewModel;

@DebugMetadata(
   c = "com.examplecorp.photoshare.presentation.private_screens.share_photo.SharePhotoFriendPickerKt$Content$1$1$1$1",
   f = "SharePhotoFriendPicker.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FriendSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0<SharePhotoViewModel.EffectChannel> $onSelect;
   public final String $id;

   // Arity 2 matches invoke(scope, continuation); the completion continuation receives the block's
   // result.
   public FriendSelectCoroutine(Function0<SharePhotoViewModel.EffectChannel> $onSelect, String $id, Continuation<? super FriendSelectCoroutine> $completion) {
      super(2, (Continuation) $completion);
      this.$onSelect = $onSelect;
      this.$id = $id;
   }

   @Override
   @SuppressWarnings("unchecked") @NotNull public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation) (new FriendSelectCoroutine(this.$onSelect, this.$id, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each call runs on a new instance, so the same block can be launched repeatedly without
      // sharing state.
      return ((FriendSelectCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If resumed with a failure, the failure is rethrown here before any effect is sent.
      ResultKt.throwOnFailure($result);
      // onSelect is called on every run, so the channel is looked up at emit time rather than when
      // the block was built.
      this.$onSelect.invoke().emit(new SharePhotoViewModel.UiEffect.SearchFriend(this.$id));
      return Unit.INSTANCE;
   }
}

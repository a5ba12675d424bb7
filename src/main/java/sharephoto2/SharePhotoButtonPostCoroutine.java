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

/**
 * Post button coroutine: it emits the share effect once and finishes without ever suspending.
 */
@DebugMetadata(
   c = "com.examplecorp.photoshare.presentation.private_screens.share_photo.SharePhotoButtonPostKt$SharePhotoButtonPost$1$1$1$1",
   f = "SharePhotoButtonPost.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SharePhotoButtonPostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0<SharePhotoViewModel.EffectChannel> $onClick;

   public SharePhotoButtonPostCoroutine(Function0<SharePhotoViewModel.EffectChannel> $onClick, Continuation<? super SharePhotoButtonPostCoroutine> $completion) {
      super(2, (Continuation) $completion);
      this.$onClick = $onClick;
   }

   @Override
   @SuppressWarnings("unchecked") @NotNull public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation) (new SharePhotoButtonPostCoroutine(this.$onClick, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each call goes through create, so every launch runs on a new copy holding the same
      // onClick.
      return ((SharePhotoButtonPostCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before any effect is emitted.
      ResultKt.throwOnFailure($result);
      // The channel is fetched from onClick when the body runs, not when the coroutine is built.
      this.$onClick.invoke().emit(SharePhotoViewModel.UiEffect.OnShare.INSTANCE);
      return Unit.INSTANCE;
   }
}

/*
 * Click handler that starts a new coroutine in the captured scope. The coroutine emits OnShare
 * through SharePhotoButtonPostCoroutine, and the handler returns without waiting for it.
 */
package sharephoto2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sharephoto.SharePhotoViewModel;

public final class LaunchButtonPostAction extends Lambda implements Function0 {
   public final CoroutineScope $scope;
   public final Function0<SharePhotoViewModel.EffectChannel> $onClick;

   public LaunchButtonPostAction(CoroutineScope scope, Function0<SharePhotoViewModel.EffectChannel> onClick) {
      super(0);
      this.$scope = scope;
      this.$onClick = onClick;
   }

   @Override
   public final Object invoke() {
      // The completion is null because the launch builder supplies the continuation when it starts
      // the block.
      SharePhotoButtonPostCoroutine coroutine = new SharePhotoButtonPostCoroutine(this.$onClick, null);
      // With DEFAULT start, the block is scheduled at once on the scope's dispatcher. The empty
      // context adds nothing to the scope's own context.
      BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
      return Unit.INSTANCE;
   }
}

/*
 * Click handler that fetches the effect channel from onClick at click time and emits
 * ToggleSendToAllFriends on it. The channel is looked up again on every click.
 */
package sharephoto2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sharephoto.SharePhotoViewModel;

public final class SendCloseAction extends Lambda implements Function0 {
   public final Function0<SharePhotoViewModel.EffectChannel> $onClick;

   public SendCloseAction(Function0<SharePhotoViewModel.EffectChannel> onClick) {
      super(0);
      this.$onClick = onClick;
   }

   @Override
   public final Object invoke() {
      this.$onClick.invoke().emit(SharePhotoViewModel.UiEffect.ToggleSendToAllFriends.INSTANCE);
      return Unit.INSTANCE;
   }
}

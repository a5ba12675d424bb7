/*
 * Click handler that emits UiEffect.CloseSharePhoto into the effect channel.
 */
package sharephoto2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sharephoto.SharePhotoViewModel.EffectChannel;
import sharephoto.SharePhotoViewModel.UiEffect;
import kotlin.jvm.internal.Lambda;

public final class ResetActionCallback extends Lambda implements Function0 {

    public final Function0<EffectChannel> effectChannelProvider;

    @Override
    public final Object invoke() {
        // The provider is called on every click, so the effect goes to whichever channel it
        // returns at that moment.
        this.effectChannelProvider.invoke().emit(UiEffect.CloseSharePhoto.INSTANCE);
        return Unit.INSTANCE;
    }

    public ResetActionCallback(Function0<EffectChannel> function0) {
        super(0);
        this.effectChannelProvider = function0;
    }

}

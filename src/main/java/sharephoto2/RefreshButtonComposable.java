/*
 * Composable lambda that, while the visible state is true, shows a SendButton whose click runs a
 * RefreshCallback. The callback is remembered in the composition and rebuilt only when the
 * effect-channel provider changes.
 */
package sharephoto2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sharephoto.SharePhotoViewModel.EffectChannel;
import kotlin.jvm.internal.Lambda;

public final class RefreshButtonComposable extends Lambda implements Function2 {

    public final State<Boolean> visible;
    public final Function0<EffectChannel> effectChannelProvider;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.visible.getValue().booleanValue()) {
            // The replaceable group keeps the remembered slot at a fixed place, so it is found
            // again the next time this branch runs.
            composer.startReplaceableGroup(-735826587);
            final Function0<EffectChannel> function0 = this.effectChannelProvider;
            boolean changed = composer.changed(function0);
            Object nextSlot = composer.rememberedValue();
            // A new callback is made only on first composition (empty slot) or when
            // composer.changed reports a different provider. Otherwise the same object is reused,
            // so SendButton gets a stable argument instead of a fresh one on each recomposition.
            if (changed || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new RefreshCallback(function0);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 function02 = (Function0) nextSlot;
            composer.endReplaceableGroup();
            SendButtonKt.SendButton(function02, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public RefreshButtonComposable(State<Boolean> state, Function0<EffectChannel> function0) {
        super(2);
        this.visible = state;
        this.effectChannelProvider = function0;
    }

}

/*
 * Composable lambda that draws SettingsButtons.ActionIconButton with a remembered
 * ResetActionCallback, which is rebuilt only when the effect-channel provider changes.
 */
package sharephoto2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.button.SettingsButtons;
import sharephoto.SharePhotoViewModel.EffectChannel;
import kotlin.jvm.internal.Lambda;

public final class ResetButtonComposable extends Lambda implements Function2 {

    public final Function0<EffectChannel> effectChannelProvider;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replaceable group keeps the remembered callback at a fixed slot position across
            // recompositions.
            composer.startReplaceableGroup(733582346);
            Function0<EffectChannel> function0 = this.effectChannelProvider;
            boolean changed = composer.changed(function0);
            Object nextSlot = composer.rememberedValue();
            // A new callback is made only on first composition or when the provider differs from
            // the previous pass; otherwise the stored object is reused, so the button gets a
            // stable click argument.
            if (changed || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new ResetActionCallback(function0);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 function02 = (Function0) nextSlot;
            composer.endReplaceableGroup();
            SettingsButtons.ActionIconButton(function02, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public ResetButtonComposable(Function0<EffectChannel> function0) {
        super(2);
        this.effectChannelProvider = function0;
    }

}

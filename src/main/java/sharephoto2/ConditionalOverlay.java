/*
 * Composable lambda that shows ResetButtonComposable inside CAnimatedVisibility only while the
 * visible state is true, and hands the effect-channel provider down to it.
 */
package sharephoto2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import animation.CAnimatedVisibilityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import sharephoto.SharePhotoViewModel.EffectChannel;
import kotlin.jvm.internal.Lambda;

public final class ConditionalOverlay extends Lambda implements Function2 {

    public final State<Boolean> visible;
    public final Function0<EffectChannel> effectChannelProvider;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change flags masked with 11 equal 2 and the composer is skipping, the earlier
        // output is kept and visible is not read.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.visible.getValue().booleanValue()) {
            // Reading visible during composition subscribes this scope, so a change of the state
            // recomposes it; when the state is false nothing is emitted.
            CAnimatedVisibilityKt.CAnimatedVisibility(null, 0L, (Function2) ComposableLambdaKt.composableLambda(composer, 2021685790, true, new ResetButtonComposable(this.effectChannelProvider)), composer, 384, 3);
        }
        return Unit.INSTANCE;
    }

    public ConditionalOverlay(State<Boolean> state, Function0<EffectChannel> function0) {
        super(2);
        this.visible = state;
        this.effectChannelProvider = function0;
    }

}

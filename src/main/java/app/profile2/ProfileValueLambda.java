package app.profile2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * $arity selects the behaviour. 0 forwards a Boolean. Any other value maps a size to an offset.
 */
public final class ProfileValueLambda extends Lambda implements Function1 {
    public final int $arity;
    public final Function1 $function;

    public ProfileValueLambda(int i, Function1 function1) {
        super(1);
        this.$arity = i;
        this.$function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object param1) {
        switch (this.$arity) {
            case 0:
                {
                    Boolean it = (Boolean) param1;
                    this.$function.invoke(it);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Height of the size
                    Integer value = ProfileComposeBridgeKt.heightOfIntSize(param1);
                    // The mapped result becomes the y offset; x is always 0.
                    return ProfileComposeBridgeKt.boxedIntOffset(0, ((Number) this.$function.invoke(value)).intValue());
                }
        }
    }
}

package app.profile2;

import app.analytics.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import units.PackedOffset;
import units.PackedSize;

/**
 * $arity selects the behaviour. 0 forwards a Boolean. Any other value maps a packed size to a
 * packed offset.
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
                    // Low 32 bits of the packed size
                    Integer value = (int) (((PackedSize) param1).packedValue & 0xffffffffL);
                    // The mapped result becomes the second packed component. The first component
                    // is always 0.
                    long jPack = Preconditions.pack(0, ((Number) this.$function.invoke(value)).intValue());
                    return new PackedOffset(jPack);
                }
        }
    }
}

/*
 * Second bound function reference with the same behaviour, writing each value it is invoked with
 * into the given MutableLiveData.
 */
package openchat.ui.listeners;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class StringValueSetterAlt extends FunctionReference implements Function1 {
    public StringValueSetterAlt(MutableLiveData target) {
        // The target becomes the bound receiver with arity 1, and invoke later casts it back to
        // MutableLiveData.
        super(1, target);
    }

    @Override
    public final String getName() {
        return "setValue";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        // Reports MutableLiveData's Kotlin class as the owner, so reflection treats this as a
        // reference to that class's setValue.
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    @Override
    public final String getSignature() {
        return "setValue(Ljava/lang/Object;)V";
    }

    /**
     * The value is cast to String, so any other type fails with ClassCastException; null is stored
     * as is.
     */
    @Override
    public final Object invoke(Object value) {
        ((MutableLiveData) receiver).setValue((String) value);
        return Unit.INSTANCE;
    }
}

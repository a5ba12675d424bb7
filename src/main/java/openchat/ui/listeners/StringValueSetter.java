/*
 * Bound Kotlin function reference that stores a value into a MutableLiveData, supplying the name,
 * owner and signature Kotlin reflection expects for setValue.
 */
package openchat.ui.listeners;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class StringValueSetter extends FunctionReference implements Function1 {
    public StringValueSetter(MutableLiveData receiver) {
        // Arity 1 with the MutableLiveData as bound receiver; invoke reads it back from the
        // inherited receiver field.
        super(1, receiver);
    }

    @Override
    public final String getName() {
        return "setValue";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor for setValue: a single Object parameter and a void return.
        return "setValue(Ljava/lang/Object;)V";
    }

    /**
     * A non-String value throws ClassCastException, while null passes the cast and is stored.
     */
    @Override
    public final Object invoke(Object value) {
        ((MutableLiveData) receiver).setValue((String) value);
        return Unit.INSTANCE;
    }
}

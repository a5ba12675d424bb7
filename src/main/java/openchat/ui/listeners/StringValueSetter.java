package openchat.ui.listeners;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ue.F_2;
import ue.k_2;

/**
 * Sets a String into a MutableLiveData, as a Kotlin function value.
 */
public final class StringValueSetter extends k_2 implements Function1 {
    public StringValueSetter(MutableLiveData receiver) {
        super(receiver);
    }

    @Override
    public final String b() {
        return "setValue";
    }

    @Override
    public final Ae.c_2 c() {
        return F_2.a(MutableLiveData.class);
    }

    @Override
    public final String e() {
        // The descriptor takes Object, not String, because the generic setValue erases to Object.
        return "setValue(Ljava/lang/Object;)V";
    }

    /**
     * The value must be a String or null; anything else fails the cast. LiveData.setValue must run
     * on the main thread.
     */
    @Override
    public final Object invoke(Object value) {
        ((MutableLiveData) c).setValue((String) value);
        return Unit.INSTANCE;
    }
}

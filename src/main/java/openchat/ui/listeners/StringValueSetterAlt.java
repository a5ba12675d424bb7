package openchat.ui.listeners;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ue.F_2;
import ue.k_2;

/**
 * Same behaviour as StringValueSetter; it sets a String into a MutableLiveData.
 */
public final class StringValueSetterAlt extends k_2 implements Function1 {
    public StringValueSetterAlt(MutableLiveData target) {
        super(target);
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
        // The descriptor takes Object because the generic setValue erases to Object.
        return "setValue(Ljava/lang/Object;)V";
    }

    /**
     * The value must be a String or null. setValue must run on the main thread.
     */
    @Override
    public final Object invoke(Object value) {
        ((MutableLiveData) c).setValue((String) value);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument function with three behaviors chosen by variant: 0 returns the Float held by a
 * State, 1 runs a fixed series of calls on a t0.m_2 and returns true, and any other value reads a
 * value from a v0.q_2, computing a substitute when that value is null.
 */
package camera.screen;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueLazyGetter extends Lambda implements Function0<Object> {
    public final int variant;
    public final Object state;

    public ValueLazyGetter(Object obj, int i) {
        super(0);
        this.variant = i;
        this.state = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (Float) ((State) this.state).getValue();
            case 1:
                t0.m_2 editorState = (t0.m_2) this.state;
                // E is set to null before the three n1 calls on the same object, and Boolean.TRUE
                // is returned after all of them.
                editorState.E.setValue(null);
                n1.i_2.e(editorState).D();
                n1.i_2.e(editorState).C();
                n1.q_2.a(editorState);
                return Boolean.TRUE;
            default:
                v0.q_2 sliderState = (v0.q_2) this.state;
                Object value = sliderState.l.getValue();
                if (value == null) {
                    // When sliderState.j.j() is NaN the value of g is used as-is; otherwise c is
                    // called with that float, 0 and g's value.
                    float position = sliderState.j.j();
                    boolean positionIsNaN = Float.isNaN(position);
                    State fallback = sliderState.g;
                    value = positionIsNaN ? fallback.getValue() : sliderState.c(position, 0.0f, fallback.getValue());
                }
                return value;
        }
    }
}

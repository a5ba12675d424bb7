/*
 * Zero-argument function with two behaviors picked by variant. Variant 0 treats owner as a
 * ClickThrottle and state as a Function0, and submits an InvokeRunnable wrapping that function.
 * Any other variant treats owner as a u0.X_2 and state as a MutableState holding an IntSize, and
 * derives an Offset from values held by owner, falling back to Offset.d at each missing step.
 * Owner and state must match the variant or the casts throw.
 */
package camera.screen;

import B7.q0_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import s0.O0_2;
import s0.P0_2;
import s0.g0_2;

import app.util.ClickThrottle;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import kotlin.NoWhenBranchMatchedException;

public final class SwitchingDispatchAction extends Lambda implements Function0<Object> {
    public final int variant;
    public final Object owner;
    public final Object state;

    public SwitchingDispatchAction(int i, Object obj, Object obj2) {
        super(0);
        this.variant = i;
        this.owner = obj;
        this.state = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.variant) {
            case 0: {
                Function0 function0 = (Function0) this.state;
                ((ClickThrottle) this.owner).submit(new InvokeRunnable(function0));
                return Unit.INSTANCE;
            }
            default: {
                // The IntSize is unboxed to its packed long; the upper 32 bits, the width, set the
                // distance limit below.
                long size = ((androidx.compose.ui.unit.IntSize) ((MutableState) this.state).getValue()).unbox-impl();
                u0.X_2 manager = (u0.X_2) this.owner;
                Offset dragPosition = manager.i();
                // Unspecified whenever the text, its layout or the dragged handle is missing
                long center;
                if (dragPosition != null) {
                    O0_2 textState = manager.d;
                    g0_2 textDelegate;
                    AnnotatedString text;
                    if (textState != null && (textDelegate = textState.a) != null) {
                        text = textDelegate.a;
                    } else {
                        text = null;
                    }
                    if (text != null && text.b.length() != 0) {
                        s0.H_2 handle = (s0.H_2) manager.n.getValue();
                        int handleCase;
                        // A null value maps to -1, which goes straight to Offset.d without
                        // consulting the switch map.
                        if (handle == null) {
                            handleCase = -1;
                        } else {
                            // The switch map turns the enum ordinal into a case number; only 1, 2
                            // and 3 are handled, and anything else throws
                            // NoWhenBranchMatchedException.
                            handleCase = u0.Y_2.d_2.$SwitchMap$s0$H_2[handle.ordinal()];
                        }
                        if (handleCase != -1) {
                            long offsetBits;
                            if (handleCase != 1 && handleCase != 2) {
                                if (handleCase != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Case 3 takes the low 32 bits of manager.k().b, while cases 1 and
                                // 2 take the high 32 bits; for (5 << 32) | 9 that is 9 versus 5.
                                long selection = manager.k().b;
                                int ignored = TextRange.c;
                                offsetBits = selection & 0xffffffffL;
                            } else {
                                long selection = manager.k().b;
                                int ignored = TextRange.c;
                                offsetBits = selection >> 32;
                            }
                            int rawOffset = (int) offsetBits;
                            O0_2 layoutState = manager.d;
                            P0_2 layoutResult;
                            if (layoutState != null && (layoutResult = layoutState.d()) != null) {
                                O0_2 currentState = manager.d;
                                g0_2 currentDelegate;
                                AnnotatedString currentText;
                                if (currentState != null && (currentDelegate = currentState.a) != null && (currentText = currentDelegate.a) != null) {
                                    // The raw offset goes through manager.b_5.b and is clamped to
                                    // 0..text length, so 12 in a 10-character text becomes 10.
                                    int offset = kotlin.ranges.RangesKt.coerceIn(manager.b_5.b(rawOffset), 0, currentText.b.length());
                                    float dragX = Offset.d(layoutResult.d(dragPosition.a));
                                    TextLayoutResult layout = layoutResult.a;
                                    int line = layout.g(offset);
                                    float lineStart = layout.i(line);
                                    float lineEnd = layout.j(line);
                                    // min and max order the two line bounds, so the clamp range is
                                    // valid whichever is larger; dragX 150 on bounds 20 and 120
                                    // clamps to 120.
                                    float clampedX = kotlin.ranges.RangesKt.coerceIn(dragX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                    // Integer division halves the width: width 41 gives 20, so a
                                    // 30-unit gap between dragX and the clamped x yields Offset.d.
                                    if (Math.abs(dragX - clampedX) > (int) (size >> 32) / 2) {
                                        center = Offset.d;
                                    } else {
                                        float lineTop = layout.l(line);
                                        // The y passed to q0_2.d is the midpoint of layout.l(line)
                                        // and layout.e(line), e.g. 100 and 140 give 120.
                                        center = q0_2.d(clampedX, (layout.e(line) - lineTop) / 2 + lineTop);
                                    }
                                } else {
                                    center = Offset.d;
                                }
                            } else {
                                center = Offset.d;
                            }
                        } else {
                            center = Offset.d;
                        }
                    } else {
                        center = Offset.d;
                    }
                } else {
                    center = Offset.d;
                }
                return new Offset(center);
            }
        }
    }
}

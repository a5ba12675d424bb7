package app.drawing.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

/**
 * Zero-argument callback whose behaviour is chosen by kind: 0 runs target as a Function0, any
 * other value treats target as a W2.j_2 clock.
 */
public final class TimerTickLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public TimerTickLambda(Object target, int kind) {
        super(0);
            this.kind = kind;
            this.target = target;
    }

    @Override
    public final Object invoke() {
         switch (this.kind) {
               case 0:
                           ((Function0) this.target).invoke();
                           return Unit.INSTANCE;
               default:
                   final W2.j_2 clock = (W2.j_2) this.target;
                           long nanoTime = ((Number) clock.g.invoke()).longValue();
                           LongRef period = new LongRef();
                           LongRef minPeriod = new LongRef();
                           // Both values are read under clock.i so the elapsed time and the rate
                           // come from one consistent snapshot.
                           synchronized (clock.i) {
                           period.b = nanoTime - clock.k;
                           // Frame interval in nanoseconds for the current rate.
                           minPeriod.b = 1000000000L / clock.j;
                           Unit unit = Unit.INSTANCE;
         }

                           // The work is handed off with the captured snapshot, so it runs outside
                           // the lock.
                           BuildersKt.launch$default(clock.b, null, null, new W2.h_2(period, minPeriod, clock, nanoTime, null), 3, null);
                           return Unit.INSTANCE;
               }
    }
}

package app.drawing.text;

import androidx.glance.session.InteractiveFrameClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

/**
 * Zero-argument callback whose behaviour is chosen by kind: 0 runs target as a Function0, any
 * other value treats target as an InteractiveFrameClock.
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
                   final InteractiveFrameClock clock = (InteractiveFrameClock) this.target;
                           long nanoTime = ((Number) clock.nanoTime.invoke()).longValue();
                           LongRef period = new LongRef();
                           LongRef minPeriod = new LongRef();
                           // Both values are read under the clock lock so the elapsed time and the rate
                           // come from one consistent snapshot.
                           synchronized (clock.lock) {
                           period.element = nanoTime - clock.lastFrame;
                           // Frame interval in nanoseconds for the current rate.
                           minPeriod.element = 1000000000L / clock.currentHz;
                           Unit unit = Unit.INSTANCE;
         }

                           // The work is handed off with the captured snapshot, so it runs outside
                           // the lock.
                           BuildersKt.launch$default(clock.scope, null, null, new androidx.glance.session.InteractiveFrameClock$onNewAwaiters$2(period, minPeriod, clock, nanoTime, null), 3, null);
                           return Unit.INSTANCE;
               }
    }
}

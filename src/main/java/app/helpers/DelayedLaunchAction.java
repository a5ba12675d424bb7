/*
 * Zero-argument action that launches a coroutine in the given scope running a DebounceAction built
 * from the stored delay and callback, then stores the new Job on the Debouncer.
 */
package app.helpers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 延迟启动的回调
 */
public final class DelayedLaunchAction extends Lambda implements Function0 {
        public final Debouncer holder;
        public final CoroutineScope scope;
        public final long delayMillis;
        public final Function0<Unit> callback;
        public DelayedLaunchAction(Debouncer holder, CoroutineScope scope, long delayMillis,
                            Function0<Unit> callback) {
            super(0);
            this.holder = holder;
            this.scope = scope;
            this.delayMillis = delayMillis;
            this.callback = callback;
        }
        @Override
        public final Object invoke() {
            // Passing an empty extra context and default start means the coroutine uses the
            // scope's own context and is scheduled right away.
            Job newJob = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DebounceAction(delayMillis, callback, null));
            // Assigning holder.job replaces any earlier reference; this code does not cancel the
            // earlier job.
            holder.job = newJob;
            return Unit.INSTANCE;
        }
    }

/*
 * Bridges a Kotlin flow to the activity cache. Each value the flow emits is cast to a
 * ResourceListener and handed to the owning observer's cache through processListener, which
 * receives the same continuation the flow passed in.
 */
package app.useractivities;

import com.jalvivio.belrara.constants.ResourceListener;

import kotlinx.coroutines.flow.FlowCollector;

import app.resources.ResourceListStore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow collector that forwards each received listener
 * of user activities to the observer's cache.
 */
public final class ActivityCollector implements FlowCollector {
    public final UserActivitiesObserver owner;

    public ActivityCollector(UserActivitiesObserver owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        // A value that is not a ResourceListener fails here with a ClassCastException.
        ResourceListener cb = (ResourceListener) obj;
        Object obj2 = this.owner.getActivityCache().processListener(cb, $completion);
        // processListener may suspend; the suspension marker is handed back unchanged so the
        // coroutine can resume later, and any finished result is replaced by Unit.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        } else {
            return Unit.INSTANCE;
        }
    }
}

/*
 * When invoked, builds a ReRenderClustersAction for the stored query and cluster manager. It asks
 * the Debouncer for a debounced version of that action on the stored coroutine scope and calls
 * that version straight away.
 */
package app.map;

import app.helpers.Debouncer;
import com.jalvivio.belrara.data.model.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import com.google.maps.android.clustering.ClusterManager;

public final class DelayedRequestAction extends Lambda implements Function0 {
    public final Debouncer scheduler;
    public final CoroutineScope scope;
    public final String query;
    public final ClusterManager<Photo> clusterManager;


    public DelayedRequestAction(
            Debouncer debouncer,
            CoroutineScope coroutineScope,
            String str,
            ClusterManager<Photo> mapClusterManager
    ) {
        super(0);
        this.scheduler = debouncer;
        this.scope = coroutineScope;
        this.query = str;
        this.clusterManager = mapClusterManager;
    }

    @Override
    public final Object invoke() {
        // A fresh action is built on every invoke and captures the query and manager held by this
        // instance.
        ReRenderClustersAction action = new ReRenderClustersAction(
                query,
                clusterManager
        );
        // Delay passed as the first argument to Debouncer.debounce, in whatever unit that method
        // expects.
        long l = 100L;
        Function0 debouncedAction = scheduler.debounce(
                l,
                scope,
                action
        );
        // The debounced function is invoked at once; Debouncer decides how repeated invocations
        // within the delay are merged.
        debouncedAction.invoke();
        return Unit.INSTANCE;
    }
}

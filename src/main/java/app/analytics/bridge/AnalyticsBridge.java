/*
 * Holds the event sink and event buffer used for analytics. Both start as placeholders, and the
 * subscriber that the constructor registers swaps them for connector-backed ones once the
 * connector is delivered.
 */
package app.analytics.bridge;

import java.util.ArrayList;

import callback.Callbacks;
import app.analytics.BundleSupplier;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import deferred.DeferredProvider;
import events.EventBuffer;
import sink.EventSink;
import sink.NoopEventSink;

public final class AnalyticsBridge {
   public volatile EventSink sink = new NoopEventSink();
   /**
    * AnalyticsSubscriber iterates this list while holding this bridge's monitor.
    */
   public final ArrayList pending = new ArrayList<>();
   public volatile EventBuffer buffer = new BundleSupplier(3);

   /**
    * The cast fails with ClassCastException if callbacks is not a DeferredProvider.
    */
   public AnalyticsBridge(Callbacks<AnalyticsConnector> callbacks) {
      ((DeferredProvider)callbacks).subscribe(new AnalyticsSubscriber(this));
   }
}

/*
 * Runs once the analytics connector is available. It registers a dispatcher with the connector
 * and, on success, wires a default receiver and a timed buffer into both the dispatcher and the
 * owning bridge. If registering under "clx" and then under "crash" both return null, nothing is
 * installed and the bridge keeps its initial sink and buffer.
 */
package app.analytics.bridge;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import callback.Callbacks;
import callback.ParcelResult;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import connector.AnalyticsRegistration;
import events.ConnectorAdapter;
import events.DefaultEventReceiver;
import events.TimedEventBuffer;
import sink.EventHandler;

public final class AnalyticsSubscriber implements Callbacks.Callback {
   public final AnalyticsBridge owner;

   public AnalyticsSubscriber(AnalyticsBridge owner) {
      this.owner = owner;
   }

   @Override
   public final void onResult(ParcelResult provider) {
      AnalyticsBridge bridge = this.owner;
      // getClass throws NullPointerException when owner is null, so the call fails before any
      // registration.
      bridge.getClass();
      AnalyticsConnector connector = (AnalyticsConnector)provider.get();
      ConnectorAdapter adapter = new ConnectorAdapter(connector);
      AnalyticsEventDispatcher dispatcher = new AnalyticsEventDispatcher();
      AnalyticsRegistration registration = connector.register("clx", dispatcher);
      AnalyticsRegistration handle = registration;
      if (registration == null) {
         handle = connector.register("crash", dispatcher);
      }

      if (handle != null) {
         DefaultEventReceiver receiver = new DefaultEventReceiver();
         TimedEventBuffer timedBuffer = new TimedEventBuffer(adapter, TimeUnit.MILLISECONDS);
         synchronized(bridge) {
            Iterator iterator = bridge.pending.iterator();

            // Each pending handler is assigned in turn, so the receiver ends with the last entry;
            // an empty list leaves its handler as it was.
            while(iterator.hasNext()) {
               receiver.handler = (EventHandler)iterator.next();
            }

            dispatcher.defaultHandler = receiver;
            dispatcher.crashHandler = timedBuffer;
            // The bridge's fields are volatile, so threads reading them without the lock still see
            // the new sink and buffer.
            bridge.sink = receiver;
            bridge.buffer = timedBuffer;
         }
      }

   }
}

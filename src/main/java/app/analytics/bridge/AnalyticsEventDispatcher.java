/*
 * Routes each connector event that carries a name to one of two receivers, picked by the "_o"
 * value in its params bundle. Events with no name, or whose chosen receiver is still null, are
 * dropped.
 */
package app.analytics.bridge;

import android.os.Bundle;

import java.util.Locale;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import events.EventReceiver;

public final class AnalyticsEventDispatcher implements AnalyticsConnector.Listener {
   public EventReceiver crashHandler;
   public EventReceiver defaultHandler;

   public final void onEvent(int eventId, Bundle event) {
      Locale locale = Locale.US;
      event.toString();
      String name = event.getString("name");
      if (name != null) {
         Bundle params = event.getBundle("params");
         Bundle eventParams = params;
         // A missing params bundle is replaced by an empty one, so the "_o" lookup yields null and
         // the event goes to the default handler.
         if (params == null) {
            eventParams = new Bundle();
         }

         // events tagged with origin "clx" go to the crash handler
         EventReceiver receiver;
         if ("clx".equals(eventParams.getString("_o"))) {
            receiver = this.crashHandler;
         } else {
            receiver = this.defaultHandler;
         }

         if (receiver != null) {
            // The receiver gets the params first and the event name second.
            receiver.handle(eventParams, name);
         }
      }

   }
}

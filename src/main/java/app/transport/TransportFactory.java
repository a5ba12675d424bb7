/*
 * Serves as a component factory that passes the container to TransportRegistrar.a, and as a
 * function that builds a new DefaultAnalyticsCollector from a Clock input; any other input throws
 * ClassCastException.
 */
package app.transport;

import com.google.common.base.Function;

import com.google.firebase.datatransport.TransportRegistrar;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TransportFactory implements ComponentFactory, Function {
  @Override
  public Object create(ComponentContainer container) {
    return TransportRegistrar.a(container);
  }

  @Override
  public Object apply(Object input) {
    return new DefaultAnalyticsCollector((Clock) input);
  }
}

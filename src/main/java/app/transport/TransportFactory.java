package app.transport;

import X7.e_2;

import com.google.firebase.datatransport.TransportRegistrar;

import u3.k_2;

import v8.x_2;

public final class TransportFactory implements v8.d_2, e_2 {
  @Override
  public Object d(x_2 container) {
    return TransportRegistrar.a(container);
  }

  @Override
  public Object apply(Object input) {
    return new k_2((n3.c_2) input);
  }
}

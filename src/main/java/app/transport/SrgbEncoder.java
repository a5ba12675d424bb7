/*
 * A grab bag of unrelated roles: a map-copy helper, a sign-mirrored curve, a component factory
 * that delegates to TransportRegistrar.c, and a supplier that returns a new DefaultLoadControl on
 * every get.
 */
package app.transport;

import com.google.common.base.Supplier;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.media3.exoplayer.DefaultLoadControl;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SrgbEncoder implements ComponentFactory, DoubleFunction, Supplier {

  /**
   * Copies the map first, so later changes to the argument do not show through the returned view.
   */
  public static Map unmodifiableCopy(HashMap map) {
    return Collections.unmodifiableMap(new HashMap<>(map));
  }

  // Linear to sRGB encoding, mirrored for negative values.
  @Override
  public double invoke(double unitVal) {
    double m0;
    if (unitVal < 0.0d) {
      m0 = -unitVal;
    } else {
      m0 = unitVal;
    }
    double m;
    if (m0 < 0.0031308049535603718d) {
      m = 0.07739938080495357d;
    } else {
      m = 0.9478672985781991d;
      m0 = Math.pow(m0, 0.4166666666666667d) - 0.05213270142180095d;
    }
    // copySign restores the input's sign. For example, input -0.001 is below the threshold, so
    // 0.001 divided by m gives about 0.0129, and the result is about -0.0129.
    return Math.copySign(m0 / m, unitVal);
  }

  @Override
  public Object create(ComponentContainer container) {
    return TransportRegistrar.c(container);
  }

  @Override
  public Object get() {
    return new DefaultLoadControl();
  }
}

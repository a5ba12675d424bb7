/*
 * Supplies the rectangle to bring into view as a no-argument function. A rectangle fixed at
 * construction takes priority; otherwise the node's current bounds are read at each call.
 */
package bringintoview;


import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class BoundsProvider extends Lambda implements Function0 {
   public final Rect $rect;
   public final BringIntoViewNode node;

   public BoundsProvider(Rect rect, BringIntoViewNode node) {
      super(0);
      this.$rect = rect;
      this.node = node;
   }

   // Falls back to the node's own bounds when no rectangle was given.
   @Override
   public final Object invoke() {
      Rect rect = this.$rect;
      if (rect == null) {
         LayoutCoordinates coordinates = this.node.attachedCoordinates();
         if (coordinates != null) {
            // Measuring the coordinates against themselves gives the node's full box in its own
            // space; false means clipping is not applied.
            rect = coordinates.localBoundingBoxOf(coordinates, false);
         } else {
            // Null here leads BringIntoViewRequester to skip the on-screen request.
            rect = null;
         }
      }

      return rect;
   }
}

/*
 * Base modifier node that records where it was last placed and owns a requester bound to itself.
 * onPlaced stores the coordinates on every placement. attachedCoordinates filters out detached
 * ones, so BoundsProvider never measures a detached layout.
 */
package bringintoview;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.modifier.ModifierLocalModifierNode;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.LayoutAwareModifierNode;

import org.jetbrains.annotations.NotNull;

public abstract class BringIntoViewNode extends Modifier.Node implements ModifierLocalModifierNode, LayoutAwareModifierNode, CompositionLocalConsumerModifierNode {
   /**
    * Written only by onPlaced, so it stays null until the first placement.
    */
   public LayoutCoordinates coordinates;
   @NotNull
   public final BringIntoViewRequester requester = new BringIntoViewRequester(this);

   // The last placed coordinates, or null while they are missing or detached.
   public final LayoutCoordinates attachedCoordinates() {
      LayoutCoordinates coordinates = this.coordinates;
      return coordinates == null || !coordinates.isAttached() ? null : coordinates;
   }

   @Override
   public final void onPlaced(@NotNull LayoutCoordinates coordinates) {
      this.coordinates = coordinates;
   }
}

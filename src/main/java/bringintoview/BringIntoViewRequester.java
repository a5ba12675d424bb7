/*
 * Carries out a bring-into-view request on Android. It finds the hosting View through the owner
 * node's LocalView, shifts the child's bounds by the child's root position, and passes the result
 * to View.requestRectangleOnScreen. It never suspends and always returns Unit.
 */
package bringintoview;

import android.graphics.Rect;
import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.CompositionLocal;

public final class BringIntoViewRequester implements BringChildIntoViewHandler {
   /**
    * Node whose composition locals are read; BringIntoViewNode passes itself.
    */
   public final CompositionLocalConsumerModifierNode owner;

   public BringIntoViewRequester(CompositionLocalConsumerModifierNode owner) {
      this.owner = owner;
   }

   // Asks the hosting view to show the child's bounds, moved into root coordinates.
   @Override
   public final Object bringChildIntoView(@NotNull LayoutCoordinates layoutCoordinates, @NotNull Function0<androidx.compose.ui.geometry.Rect> boundsProvider, @NotNull Continuation<? super Unit> continuation) {
      CompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
      View view = (View) CompositionLocalConsumerModifierNodeKt.currentValueOf(this.owner, localView);
      // For a root position of (100, 40), local bounds (0, 0, 50, 20) become (100, 40, 150, 60).
      long offset = LayoutCoordinatesKt.positionInRoot(layoutCoordinates);
      androidx.compose.ui.geometry.Rect bounds = boundsProvider.invoke();
      androidx.compose.ui.geometry.Rect translated;
      // Null bounds mean the node has no attached placement, so no request is made.
      if (bounds != null) {
         // Offset packs x in the high 32 bits and y in the low 32 bits.
         translated = bounds.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
      } else {
         translated = null;
      }
      if (translated != null) {
         // The int casts drop fractions, so a left edge of 10.7 becomes 10. Passing false allows
         // the view to scroll smoothly rather than jump.
         view.requestRectangleOnScreen(new Rect((int) translated.getLeft(), (int) translated.getTop(), (int) translated.getRight(), (int) translated.getBottom()), false);
      }
      return Unit.INSTANCE;
   }
}

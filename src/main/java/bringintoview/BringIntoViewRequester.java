package bringintoview;

import android.graphics.Rect;
import android.view.View;

import coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import layout.LayoutCoordinates;
import layout.LayoutCoordinatesKt;

import node.CompositionLocalConsumerModifierNode;
import node.CompositionLocalConsumers;

import org.jetbrains.annotations.NotNull;

import platform.AndroidCompositionLocals;

import runtime.CompositionLocalKey;

/**
 * Handler that forwards requests to the Android View read from the owner's composition locals.
 */
public final class BringIntoViewRequester implements BringChildIntoViewHandler {
   public final CompositionLocalConsumerModifierNode owner;

   public BringIntoViewRequester(CompositionLocalConsumerModifierNode owner) {
      this.owner = owner;
   }

   // Asks the hosting view to show the child's bounds, moved into root coordinates.
   @Override
   public final Object bringChildIntoView(@NotNull LayoutCoordinates layoutCoordinates, @NotNull Function0<geometry.Rect> boundsProvider, @NotNull Continuation<? super Unit> continuation) {
      CompositionLocalKey localView = AndroidCompositionLocals.LocalView;
      View view = (View) CompositionLocalConsumers.currentValueOf(this.owner, localView);
      // The bounds are local to the child and are shifted by its root position, so (0, 0, 100, 40)
      // at (20, 300) becomes (20, 300, 120, 340).
      long offset = LayoutCoordinatesKt.positionInRoot(layoutCoordinates);
      geometry.Rect bounds = boundsProvider.invoke();
      geometry.Rect translated;
      if (bounds != null) {
         translated = bounds.translate(offset);
      } else {
         translated = null;
      }
      // With no bounds nothing is requested, and the call still returns Unit at once.
      if (translated != null) {
         // The int casts drop the fractions, and false lets the view scroll smoothly instead of
         // jumping.
         view.requestRectangleOnScreen(new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom), false);
      }
      return Unit.INSTANCE;
   }
}

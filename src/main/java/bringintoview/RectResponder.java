/*
 * Contract that brings a child into view from a BoundsProvider and maps a rectangle to an adjusted
 * one, never null.
 */
package bringintoview;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.geometry.Rect;

import org.jetbrains.annotations.NotNull;

public interface RectResponder {
   Object bringChildIntoView(@NotNull BoundsProvider boundsProvider, @NotNull Continuation continuation);

   @NotNull
   Rect adjustRect(@NotNull Rect rect);
}

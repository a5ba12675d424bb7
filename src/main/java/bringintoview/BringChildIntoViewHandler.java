/*
 * Contract for a suspending request to reveal a child layout. The bounds come through a function,
 * so the handler decides when to read them.
 */
package bringintoview;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.LayoutCoordinates;

import org.jetbrains.annotations.NotNull;

public interface BringChildIntoViewHandler {
   Object bringChildIntoView(@NotNull LayoutCoordinates coordinates, @NotNull Function0<Rect> boundsProvider, @NotNull Continuation<? super Unit> continuation);
}

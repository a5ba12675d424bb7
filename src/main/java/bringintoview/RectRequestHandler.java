/*
 * Contract for a suspending request about a rectangle, completed with Unit through the
 * continuation.
 */
package bringintoview;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface RectRequestHandler {
   Object requestRect(Rect rect, @NotNull Continuation<? super Unit> continuation);
}

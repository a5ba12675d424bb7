/*
 * Contract for objects that consume a touch sequence as down, move and up events, with cancel for
 * an aborted sequence.
 */
package app.drawing;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

public interface TouchEventHandler {

    void cancel();

    void onDown(@NotNull final MotionEvent motionEvent);

    void onMove(@NotNull final MotionEvent motionEvent);

    void onUp(@NotNull final MotionEvent motionEvent);

}

/*
 * Composable lambda that reads the content state each time it runs, so a replaced content function
 * takes effect on the next composition.
 */
package app.bridge.sync;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class ContentWrapper extends Lambda implements Function2 {

  public final State<Function2<Composer, Integer, Unit>> content;

  public ContentWrapper(State<? extends Function2<? super Composer, ? super Integer, Unit>> state) {
    super(2);
    this.content = (State<Function2<Composer, Integer, Unit>>) (State) state;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object comp, Object changed) {
    Composer composer = (Composer) comp;
    // Skip when the changed flags and the composer allow it.
    if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
      // The body is reached unless the masked flags equal 2 while the composer is skipping. For
      // example, changed 2 while skipping jumps to the group end, and changed 3 runs the body with
      // flags 0. A null body emits nothing.
      Function2<Composer, Integer, Unit> body = this.content.getValue();
      if (body != null) {
        body.invoke(composer, 0);
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}

/*
 * Composable content lambda that takes a Composer and an int of change flags, then either skips
 * its group or draws SettingsButtons.ActionIconButton wired to the captured dark-mode toggle
 * callback; it returns Unit on both paths.
 */
package targetuser;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import app.ui.button.SettingsButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent extends Lambda implements Function2 {
   public final Function0<Unit> $onToggleDarkMode;

   public ActionContent(Function0<Unit> onToggleDarkMode) {
      super(2);
      this.$onToggleDarkMode = onToggleDarkMode;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      // Only these flags decide whether skipping is considered; e.g. changed = 2 gives 2 & 11 = 2,
      // so the composer's skipping state is then checked.
      int changed = ((Number) p2).intValue();
      p1 = Unit.INSTANCE;
      // skip when the composer reports that nothing changed
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         SettingsButtons.ActionIconButton(this.$onToggleDarkMode, composer, 0);
      }

      return p1;
   }
}

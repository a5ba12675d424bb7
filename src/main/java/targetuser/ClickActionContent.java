/*
 * Same skip-or-draw shape as the dark-mode action content, but here the ActionIconButton is wired
 * to the captured back callback; Unit is returned on both paths.
 */
package targetuser;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import app.ui.button.SettingsButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickActionContent extends Lambda implements Function2 {
   public final Function0<Unit> $onBack;

   public ClickActionContent(Function0<Unit> onBack) {
      super(2);
      this.$onBack = onBack;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      int changed = ((Number) p2).intValue();
      // p1 is reused to hold the Unit result once the Composer has been taken out of it.
      p1 = Unit.INSTANCE;
      // skip when the composer reports that nothing changed
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         SettingsButtons.ActionIconButton(this.$onBack, composer, 0);
      }

      return p1;
   }
}

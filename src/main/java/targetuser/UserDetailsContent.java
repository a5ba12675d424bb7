/*
 * Content lambda that skips its group when the flags and composer allow it, and otherwise renders
 * the captured user through UserHeader.renderUserHeader; Unit is returned in every case.
 */
package targetuser;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import com.jalvivio.belrara.data.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserDetailsContent extends Lambda implements Function2 {
   public final User $user;

   public UserDetailsContent(User user) {
      super(2);
      this.$user = user;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      int changed = ((Number) p2).intValue();
      // p2 is reused to hold the Unit result after its int flags have been read into changed.
      p2 = Unit.INSTANCE;
      // skip when the composer reports that nothing changed
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         User user = this.$user;
         if (user != null) {
            UserHeader.renderUserHeader(user, composer, 0);
         }
      }

      return p2;
   }
}

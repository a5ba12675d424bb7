/*
 * Navigation destination body called with four arguments: the animated content scope, the
 * back-stack entry, a Composer and a flags number. It first runs the enter-from-right animation
 * setup, then composes a VideoRoute and the TargetUserScreen for the captured photo id and title,
 * and both share the same back callback.
 */
package targetuser;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.components.VideoHostKt;

import app.navigation.NavAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimatedPhotoRoute extends Lambda implements Function4 {
   public final Function0<Unit> $onBack;
   public final String $photoId;
   public final String $title;

   public AnimatedPhotoRoute(Function0<Unit> onBack, String photoId, String title) {
      super(4);
      this.$onBack = onBack;
      this.$photoId = photoId;
      this.$title = title;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      AnimatedContentScope scope = (AnimatedContentScope) p1;
      NavBackStackEntry entry = (NavBackStackEntry) p2;
      Composer composer = (Composer) p3;
      // The two string arguments are fixed labels paired with the scope and entry; the flags
      // number from p4 is handed over as it is.
      NavAnimations.enterFromRight((Number) p4, scope, "$this$composableAnimationEnterFromRight", entry, "it");
      VideoHostKt.VideoRoute(this.$onBack, null, null, composer, 0, 6);
      // Uses only captured values; unlike the routes that read photoId from the bundle, the
      // back-stack entry's arguments are not read here.
      TargetUserScreenKt2.TargetUserScreen(this.$photoId, this.$onBack, this.$title, null, composer, 0, 8);
      return Unit.INSTANCE;
   }
}

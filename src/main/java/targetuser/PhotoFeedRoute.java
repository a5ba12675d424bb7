/*
 * Navigation destination body that runs the enter-from-right animation setup and composes a
 * VideoRoute. It then reads the "photoId" argument from the back-stack entry and passes it to
 * showPhotoDetail, and both composables use the captured back callback.
 */
package targetuser;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import android.os.BaseBundle;

import app.components.VideoHostKt;

import app.navigation.NavAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoFeedRoute extends Lambda implements Function4 {
   public final Function0<Unit> $onBack;

   public PhotoFeedRoute(Function0<Unit> onBack) {
      super(4);
      this.$onBack = onBack;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      AnimatedContentScope scope = (AnimatedContentScope) p1;
      NavBackStackEntry entry = (NavBackStackEntry) p2;
      Composer composer = (Composer) p3;
      NavAnimations.enterFromRight((Number) p4, scope, "$this$composableAnimationEnterFromRight", entry, "it");
      VideoHostKt.VideoRoute(this.$onBack, null, null, composer, 0, 6);
      BaseBundle bundle = entry.getArguments();
      String photoId;
      // Without arguments the id stays null, and getString also gives null for a missing key, so
      // both cases end up on the same path below.
      if (bundle != null) {
         photoId = bundle.getString("photoId");
      } else {
         photoId = null;
      }

      // String.valueOf never returns null: a missing id reaches showPhotoDetail as the text "null"
      // rather than as a null reference.
      TargetUserTimelineScreens.showPhotoDetail(this.$onBack, null, String.valueOf(photoId), composer, 0, 2);
      return Unit.INSTANCE;
   }
}

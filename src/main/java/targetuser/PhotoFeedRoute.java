package targetuser;

import android.os.BaseBundle;

import app.components.VideoHost;

import app.navigation.NavAnimationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Destination that reads photoId from the back-stack entry and passes it to the photo detail
 * screen.
 */
public final class PhotoFeedRoute extends ue.m_2 implements te.o_2 {
   public final Function0<Unit> $onBack;

   public PhotoFeedRoute(Function0<Unit> onBack) {
      super(4);
      this.$onBack = onBack;
   }

   @Override
   public final Object i(Object p1, Object p2, Object p3, Object p4) {
      f0.l_2 scope = (f0.l_2) p1;
      androidx.navigation.d_2 entry = (androidx.navigation.d_2) p2;
      G0.l_2 composer = (G0.l_2) p3;
      NavAnimationHelper.animateEnterFromRight((Number) p4, scope, "$this$composableAnimationEnterFromRight", entry, "it");
      VideoHost.VideoRoute(this.$onBack, null, null, composer, 0, 6);
      // If the argument bundle or the photoId key is missing, photoId stays null. String.valueOf
      // then passes the text "null" instead of failing.
      BaseBundle bundle = entry.b();
      String photoId;
      if (bundle != null) {
         photoId = bundle.getString("photoId");
      } else {
         photoId = null;
      }

      TargetUserTimelineScreens.showPhotoDetail(this.$onBack, null, String.valueOf(photoId), composer, 0, 2);
      return Unit.a;
   }
}

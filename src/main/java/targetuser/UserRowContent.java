package targetuser;

import B7.H_2;

import app.targetuser.TargetUserViewModel;

import com.jalvivio.belrara.data.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserRowContent extends ue.m_2 implements Function2 {
   public final String $backText;
   public final int $changed;
   public final Function0<TargetUserViewModel.UiEffect> $onClick;
   public final User $user;

   /**
    * Holds the arguments of one UserHeader call so that call can be run again later with the same
    * user, back text, click callback and flags.
    */
   public UserRowContent(User user, String backText, Function0<TargetUserViewModel.UiEffect> onClick, int changed) {
      super(2);
      this.$user = user;
      this.$backText = backText;
      this.$onClick = onClick;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      G0.l_2 composer = (G0.l_2) p1;
      ((Number) p2).intValue();
      p1 = Unit.a;
      // The incoming flag argument is ignored. The captured flags are forwarded to H_2.d with the
      // lowest bit set.
      TargetUserScreenContentKt.UserHeader(this.$user, this.$backText, this.$onClick, composer, H_2.d(this.$changed | 1));
      return p1;
   }
}

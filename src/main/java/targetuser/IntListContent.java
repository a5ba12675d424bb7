package targetuser;

import B7.H_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.I_2;

public final class IntListContent extends ue.m_2 implements Function2 {
   public final List<Integer> $ids;
   public final int $changed;
   public final I_2 style;

   public IntListContent(List<Integer> ids, I_2 style, int changed) {
      super(2);
      this.$ids = ids;
      this.style = style;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      G0.l_2 composer = (G0.l_2) p1;
      ((Number) p2).intValue();
      p1 = Unit.a;
      // Re-runs TabBar with the captured ids and style. The incoming flag argument is unused, and
      // the captured flags are forwarded with the lowest bit set.
      TargetUserScreenContentKt.TabBar(this.$ids, this.style, composer, H_2.d(this.$changed | 1));
      return p1;
   }
}

/*
 * Content lambda that recomposes TabBar with the captured id list and PagerState; it ignores the
 * flags it is invoked with and forwards its own captured flags instead.
 */
package targetuser;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class IntListContent extends Lambda implements Function2 {
   public final List<Integer> $ids;
   public final int $changed;
   public final PagerState style;

   public IntListContent(List<Integer> ids, PagerState style, int changed) {
      super(2);
      this.$ids = ids;
      this.style = style;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      p1 = Unit.INSTANCE;
      // OR-ing 1 sets the lowest bit before updateChangedFlags; e.g. captured flags 6 become 7,
      // while flags 7 stay 7.
      TargetUserScreenContentKt.TabBar(this.$ids, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
      return p1;
   }
}

/*
 * Zero-argument lambda that reads the captured State on each call and returns its photoList, so
 * callers see the current value rather than one taken at construction.
 */
package targetuser;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;


import app.timeline.viewmodel.BaseTimelineViewModel;

import kotlin.jvm.functions.Function0;

public final class UserStateValueGetter extends Lambda implements Function0 {
   public final State<BaseTimelineViewModel.BaseState> $quickSelectState$delegate;

   public UserStateValueGetter(State<BaseTimelineViewModel.BaseState> state) {
      super(0);
      this.$quickSelectState$delegate = state;
   }

   @Override
   public final Object invoke() {
      return this.$quickSelectState$delegate.getValue().photoList;
   }
}

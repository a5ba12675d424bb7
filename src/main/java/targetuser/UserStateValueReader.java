package targetuser;

import G0.r1_2;

import app.timeline.viewmodel.BaseTimelineViewModel;

import kotlin.jvm.functions.Function0;

public final class UserStateValueReader extends ue.m_2 implements Function0 {
   public final r1_2<BaseTimelineViewModel.BaseState> $bestQuickSelectState$delegate;

   public UserStateValueReader(r1_2<BaseTimelineViewModel.BaseState> state) {
      super(0);
      this.$bestQuickSelectState$delegate = state;
   }

   @Override
   public final Object invoke() {
      // getValue is called on every invocation rather than once at construction, so no photo list
      // is held here.
      return this.$bestQuickSelectState$delegate.getValue().photoList;
   }
}

/*
 * Composable body that obtains a TimelineListLayoutViewModel, wraps the outcome in a Result and
 * stores it in the shared ObjectRef. The caller can then read either the view model or the
 * captured failure after composition.
 */
package app.comment.ui;

import app.coroutine.ResultBox;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.timeline.viewmodel.TimelineListLayoutViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LoadServiceStateComposable extends Lambda implements Function2 {
   public final ObjectRef state;

   public LoadServiceStateComposable(ObjectRef state) {
      super(2);
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // Compose skip check. With changed 2, 2 & 0xb is 2, so a skipping composer jumps to the
      // group end and leaves state untouched. With changed 3 the result is 3 and the body runs.
      if ((((Number)changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Object result;
         try {
            Result.Companion companion = Result.Companion;
            result = ViewModelKt.viewModel(TimelineListLayoutViewModel.class, null, null, null, null, composer, 0, 30);
         } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // Any Throwable from viewModel becomes a failure Result instead of propagating out of
            // the composable.
            result = ResultKt.createFailure(e);
         }

         Result wrapped = (Result) ResultBox.boxResult(result);
         this.state.element = wrapped;
      }

      return Unit.INSTANCE;
   }
}

/*
 * Continuation that returns null for both successful and failed tasks and produces no value of its
 * own.
 */
package app.analytics.bridge;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class AnalyticsCompletion implements Continuation<Void, Object> {
   @Override
   public final Object then(@NonNull Task<Void> task) throws Exception {
      if (!task.isSuccessful()) {
         task.getException();
      }

      return null;
   }
}

/*
 * When enabled, starts a settings load on the settings controller's executor and returns null
 * without waiting. When disabled, it does nothing and also returns null.
 */
package app.analytics.bridge;

import core.ExecutorHolder;
import core.ExecutorTask;
import core.SettingsController;
import core.SettingsLoader;

import config.CrashConfig;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class DeferredEventRequest implements Callable {
   public final boolean enabled;
   public final CrashConfig config;
   public final SettingsController settings;

   public DeferredEventRequest(boolean enabled, SettingsController settings, CrashConfig config) {
      this.enabled = enabled;
      this.settings = settings;
      this.config = config;
   }

   @Override
   public final Object call() throws Exception {
      if (this.enabled) {
         SettingsController settings = this.settings;
         // getClass throws NullPointerException on a null controller before any work is queued.
         settings.getClass();
         CrashConfig config = this.config;
         SettingsLoader loader = new SettingsLoader(settings, config);
         ExecutorService sharedExecutor = ExecutorHolder.executor;
         TaskCompletionSource source = new TaskCompletionSource<>();
         ExecutorService executor = settings.executor;
         // The task gets the loader, the executor and the completion source.
         executor.execute(new ExecutorTask(loader, executor, source));
         // The source's task is fetched but not awaited, so call does not block on the load.
         source.getTask();
      }

      return null;
   }
}

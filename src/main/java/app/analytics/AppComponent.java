/*
 * Base class that gives components access to one shared AppContext. Each getter reads a field of
 * app. The cache helper, data store, logger and task queue getters pass the field through an
 * AppContext check before returning it, while context, clock and error logger are returned
 * unchecked. flush drains the shared task queue.
 */
package app.analytics;

import android.content.Context;

import clock.Clock;

import com.google.android.gms.common.internal.Preconditions;

public class AppComponent implements ComponentApi {
    public final AppContext app;

    public AppComponent(AppContext appContext) {
        // The constructor rejects a null context, so the getters can dereference app without
        // further null checks.
        Preconditions.checkNotNull(appContext);
        this.app = appContext;
    }

    public final StatsHelper getCacheHelper() {
        StatsHelper statsHelper = this.app.cacheHelper;
        AppContext.checkComponent(statsHelper);
        return statsHelper;
    }

    public final DataStore getDataStore() {
        DataStore dataStore = this.app.dataStore;
        AppContext.checkComponent(dataStore);
        return dataStore;
    }

    public void flush() {
        TaskQueue taskQueue = this.app.taskQueue;
        AppContext.checkNotNull(taskQueue);
        taskQueue.drain();
    }

    @Override
    public final Context getContext() {
        return this.app.context;
    }

    @Override
    public final Clock getClock() {
        return this.app.clock;
    }

    /**
     * Despite its name, this getter returns the app's errorLogger field.
     */
    @Override
    public final ErrorLogger getSettings() {
        return this.app.errorLogger;
    }

    @Override
    public final Logger getLogger() {
        Logger logger = this.app.logger;
        AppContext.checkNotNull(logger);
        return logger;
    }

    @Override
    public final TaskQueue getTaskQueue() {
        TaskQueue taskQueue = this.app.taskQueue;
        AppContext.checkNotNull(taskQueue);
        return taskQueue;
    }
}

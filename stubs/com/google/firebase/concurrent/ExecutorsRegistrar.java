// Stand-in for Firebase's shared executors (not served here): the background and blocking pools.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> BG_EXECUTOR =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final Lazy<ScheduledExecutorService> BLOCKING_EXECUTOR =
            new Lazy<>(() -> Executors.newScheduledThreadPool(4));
}

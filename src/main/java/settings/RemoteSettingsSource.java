/*
 * Contract for a remote settings source: three getters returning boxed or object values, and a
 * suspending fetchAndActivate that takes a Continuation.
 */
package settings;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/* Interface for sources of remote settings. */
public interface RemoteSettingsSource {

    /**
     * 当前的settings配置
     */
    Double getSampleRate();
    kotlin.time.Duration getFetchTimeout();
    Boolean isEnabled();

    Object fetchAndActivate(@NotNull Continuation<? super Unit> continuation);

}

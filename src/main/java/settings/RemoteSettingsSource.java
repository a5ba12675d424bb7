package settings;

import ke.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/* Interface for sources of remote settings. */
public interface RemoteSettingsSource {

    /**
     * 当前的settings配置
     */
    Double getSampleRate();
    /**
     * Timeout to allow when fetching settings.
     */
    kotlin.time.a_2 getFetchTimeout();
    Boolean isEnabled();

    Object fetchAndActivate(@NotNull Continuation<? super Unit> continuation);

}

/*
 * Declares the widget configuration store as Kotlin suspending calls plus one stream: create
 * resumes with a String, update takes a string and a map of values and resumes with a Boolean,
 * delete completes with Unit, and observe returns a Flow of ResourceListener-wrapped WidgetConfig
 * values.
 */
package app.widget.data;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import com.jalvivio.belrara.constants.ResourceListener;
import com.jalvivio.belrara.data.model.WidgetConfig;

import org.jetbrains.annotations.NotNull;

import widget.WidgetConfigParams;

public interface WidgetStore {
    Object deleteWidgetConfig(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    Flow<ResourceListener<WidgetConfig>> observeWidgetConfig(@NotNull String str);

    Object updateWidgetConfig(@NotNull String str, @NotNull Map<String, ? extends Object> map, @NotNull Continuation<? super Boolean> continuation);

    Object createWidgetConfig(@NotNull WidgetConfigParams widgetConfigParams, @NotNull Continuation<? super String> continuation);
}

/*
 * Declares one suspending call that takes five strings and an Android Context and resumes with a
 * WidgetLatestPhotoDto through the Kotlin Continuation.
 */
package app.widget.data;

import android.content.Context;

import com.jalvivio.belrara.data.dto.WidgetLatestPhotoDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface WidgetPhotoLoader {
    Object fetchLatestPhoto(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4, @NotNull String str5, @NotNull Context context, @NotNull Continuation<? super WidgetLatestPhotoDto> continuation);
}

/*
 * Coroutine body that applies a mute setting to an ExoPlayer. invoke builds a fresh copy through
 * create, bound to the given Continuation, and runs invokeSuspend on it. invokeSuspend sets the
 * volume and finishes without suspending.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.media3.exoplayer.ExoPlayer;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.jalvivio.belrara.presentation.common.elements.VideoViewPreviewKt$VideoViewPreview$1", f = "VideoViewPreview.kt", l = {}, m = "invokeSuspend")
public final class VideoPreviewMuteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean muted;
    public final ExoPlayer player;

    public VideoPreviewMuteCoroutine(ExoPlayer player, boolean muted, kotlin.coroutines.Continuation<? super VideoPreviewMuteCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.player = player;
        this.muted = muted;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        // Each create returns a new instance with the same player and muted value, so every start
        // runs on its own copy.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new VideoPreviewMuteCoroutine(this.player, this.muted, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoPreviewMuteCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the volume is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // muted true gives volume 0.0f and false gives full volume 1.0f; no level in between is
        // ever set.
        float f = this.muted ? 0.0f : 1.0f;
        this.player.setVolume(f);
        return Unit.INSTANCE;
    }
}

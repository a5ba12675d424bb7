package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import t3.m_2;

@me.e_2(c = "com.jalvivio.belrara.presentation.common.elements.VideoViewPreviewKt$VideoViewPreview$1", f = "VideoViewPreview.kt", l = {}, m = "invokeSuspend")
public final class VideoPreviewMuteCoroutine extends me.j_2 implements Function2 {
    public final boolean muted;
    public final m_2 player;

    public VideoPreviewMuteCoroutine(m_2 player, boolean muted, ke.a_2<? super VideoPreviewMuteCoroutine> continuation) {
        super(2, (ke.a_2) continuation);
        this.player = player;
        this.muted = muted;
    }

    @Override
    @NotNull
    public final ke.a_2<Unit> create(Object obj, @NotNull ke.a_2<?> continuation) {
        // Each run gets a fresh instance with the same player and muted flag, so nothing from an
        // earlier run is reused.
        return (ke.a_2<Unit>) (ke.a_2) new VideoPreviewMuteCoroutine(this.player, this.muted, (ke.a_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoPreviewMuteCoroutine) (Object) create((De.K_2) obj, (ke.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        le.a_2 coroutineSingletons = le.a_2.COROUTINE_SUSPENDED;
        ge.l_2.b(obj);
        // Muted maps to exactly 0.0 and unmuted to 1.0; no level in between is ever passed to the
        // player.
        float f = this.muted ? 0.0f : 1.0f;
        this.player.g(f);
        return Unit.a;
    }
}

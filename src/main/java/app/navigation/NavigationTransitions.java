package app.navigation;

import com.jalvivio.belrara.constants.NavigationTransitionOption;

import f0.Z_2;
import f0.a0_2;
import f0.b0_2;
import f0.e0_2;
import f0.g0_2;
import f0.r0_2;
import f0.u0_2;

import g0.t0_2;

import K1.IntOffset;

import org.jetbrains.annotations.NotNull;

public final class NavigationTransitions {

    @NotNull
    public static final e0_2 enterTransition;

    @NotNull
    public static final g0_2 exitTransition;

    @NotNull
    public static final e0_2 slideEnterTransition;

    @NotNull
    public static final g0_2 slideExitTransition;

    // Each transition is a 1000px slide combined with a 300 ms fade; the mirrored ones are built but not kept.
    static {
        // Every slide uses the same tween spec from NavigationTransitionOption, and every fade is
        // 300 ms.
        NavigationTransitionOption option = NavigationTransitionOption.INSTANCE;
        t0_2<IntOffset> tweenSpec = option.getTweenSpec();
        NegativeSlideOffset negativeSlideOffset = NegativeSlideOffset.INSTANCE;
        Z_2 enterOffset = new Z_2(negativeSlideOffset, 0);
        r0_2 enterSlide = new r0_2(enterOffset, tweenSpec);
        // The 61 is passed unchanged with every slide; keep it identical across all eight builds.
        u0_2 enterData = new u0_2(null, enterSlide, null, null, false, null, 61);
        // Result discarded: only enterTransition, exitTransition, slideEnterTransition and
        // slideExitTransition are stored.
        new e0_2(enterData).b(f0.G_2.b(g0.m_2.c(300, 0, null, 6), 2));
        t0_2<IntOffset> tweenSpec1 = option.getTweenSpec();
        PositiveEnterOffset positiveEnterOffset = PositiveEnterOffset.INSTANCE;
        Z_2 enterOffset1 = new Z_2(positiveEnterOffset, 0);
        r0_2 enterSlide1 = new r0_2(enterOffset1, tweenSpec1);
        u0_2 enterData1 = new u0_2(null, enterSlide1, null, null, false, null, 61);
        // Enter slides from +1000 px; the -1000 variant above is built but not kept.
        enterTransition = new e0_2(enterData1).b(f0.G_2.b(g0.m_2.c(300, 0, null, 6), 2));
        t0_2<IntOffset> tweenSpec2 = option.getTweenSpec();
        NegativeExitOffset negativeExitOffset = NegativeExitOffset.INSTANCE;
        b0_2 exitOffset = new b0_2(negativeExitOffset, 0);
        r0_2 exitSlide = new r0_2(exitOffset, tweenSpec2);
        u0_2 exitData = new u0_2(null, exitSlide, null, null, false, null, 61);
        new g0_2(exitData).b(f0.G_2.c(g0.m_2.c(300, 0, null, 6), 2));
        t0_2<IntOffset> tweenSpec3 = option.getTweenSpec();
        PositiveExitOffset positiveExitOffset = PositiveExitOffset.INSTANCE;
        b0_2 exitOffset1 = new b0_2(positiveExitOffset, 0);
        r0_2 exitSlide1 = new r0_2(exitOffset1, tweenSpec3);
        u0_2 exitData1 = new u0_2(null, exitSlide1, null, null, false, null, 61);
        // Exit slides toward +1000 px; the -1000 variant built just before is discarded.
        exitTransition = new g0_2(exitData1).b(f0.G_2.c(g0.m_2.c(300, 0, null, 6), 2));
        t0_2<IntOffset> tweenSpec4 = option.getTweenSpec();
        PositiveSlideOffset positiveSlideOffset = PositiveSlideOffset.INSTANCE;
        a0_2 slideEnterOffset = new a0_2(positiveSlideOffset);
        r0_2 slideEnter = new r0_2(slideEnterOffset, tweenSpec4);
        u0_2 slideEnterData = new u0_2(null, slideEnter, null, null, false, null, 61);
        // Slide enter uses a_2 rather than Z_2, with the +1000 offset.
        slideEnterTransition = new e0_2(slideEnterData).b(f0.G_2.b(g0.m_2.c(300, 0, null, 6), 2));
        t0_2<IntOffset> tweenSpec5 = option.getTweenSpec();
        PositiveSlideExitOffset positiveSlideExitOffset = PositiveSlideExitOffset.INSTANCE;
        Tc.a_2 slideExitOffset = new Tc.a_2(1, positiveSlideExitOffset);
        r0_2 slideExit = new r0_2(slideExitOffset, tweenSpec5);
        u0_2 slideExitData = new u0_2(null, slideExit, null, null, false, null, 61);
        // Slide exit wraps its offset in Tc.a_2 with 1; paired with a fade built by G_2.c like the
        // other exits.
        slideExitTransition = new g0_2(slideExitData).b(f0.G_2.c(g0.m_2.c(300, 0, null, 6), 2));
        t0_2<IntOffset> tweenSpec6 = option.getTweenSpec();
        NegativeEnterOffset negativeEnterOffset = NegativeEnterOffset.INSTANCE;
        a0_2 slideEnterOffset1 = new a0_2(negativeEnterOffset);
        r0_2 slideEnter1 = new r0_2(slideEnterOffset1, tweenSpec6);
        u0_2 slideEnterData1 = new u0_2(null, slideEnter1, null, null, false, null, 61);
        // These last two negative variants are also built and dropped; removing them changes
        // nothing stored.
        new e0_2(slideEnterData1).b(f0.G_2.b(g0.m_2.c(300, 0, null, 6), 2));
        t0_2<IntOffset> tweenSpec7 = option.getTweenSpec();
        NegativeSlideExitOffset negativeSlideExitOffset = NegativeSlideExitOffset.INSTANCE;
        Tc.a_2 slideExitOffset1 = new Tc.a_2(1, negativeSlideExitOffset);
        r0_2 slideExit1 = new r0_2(slideExitOffset1, tweenSpec7);
        u0_2 slideExitData1 = new u0_2(null, slideExit1, null, null, false, null, 61);
        new g0_2(slideExitData1).b(f0.G_2.c(g0.m_2.c(300, 0, null, 6), 2));
    }
}

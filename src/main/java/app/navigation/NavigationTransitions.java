/*
 * Builds the shared enter and exit animations for screen changes once, in the static initializer,
 * and keeps four of them in final fields. Each pairs a slide, timed by the tween spec from
 * NavigationTransitionOption and placed by one of the fixed-offset functions, with a fade that
 * uses FastOutSlowIn easing from or to alpha 0. Reading any of the fields first runs the whole
 * initializer.
 */
package app.navigation;

import com.jalvivio.belrara.constants.NavigationTransitionOption;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.ui.unit.IntOffset;

import org.jetbrains.annotations.NotNull;

public final class NavigationTransitions {

    /**
     * Horizontal slide in from 1000 px toward positive x, that is from the right, while fading in
     * from alpha 0.
     */
    @NotNull
    public static final EnterTransition enterTransition;

    /**
     * Horizontal slide out to 1000 px toward positive x, while fading out to alpha 0.
     */
    @NotNull
    public static final ExitTransition exitTransition;

    /**
     * Vertical counterpart of enterTransition, entering from below.
     */
    @NotNull
    public static final EnterTransition slideEnterTransition;

    /**
     * Slides out downward by 1000 px while fading out.
     */
    @NotNull
    public static final ExitTransition slideExitTransition;

    // Each transition is a 1000px slide combined with a 300 ms fade; the mirrored ones are built but not kept.
    static {
        NavigationTransitionOption option = NavigationTransitionOption.INSTANCE;
        // Each slide asks the option for its own tween spec, so the slide timing is set there
        // while the fade timing is fixed here.
        TweenSpec<IntOffset> tweenSpec = option.getTweenSpec();
        NegativeSlideOffset negativeSlideOffset = NegativeSlideOffset.INSTANCE;
        // tween(300, 0, easing) gives a 300 ms duration with no delay; the second fadeIn argument
        // is the starting alpha.
        EnterExitTransitionKt.slideInHorizontally(tweenSpec, negativeSlideOffset).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f));
        TweenSpec<IntOffset> tweenSpec1 = option.getTweenSpec();
        PositiveEnterOffset positiveEnterOffset = PositiveEnterOffset.INSTANCE;
        // PositiveEnterOffset places the screen 1000 px to the right of its final spot, and the
        // slide moves it to offset 0.
        enterTransition = EnterExitTransitionKt.slideInHorizontally(tweenSpec1, positiveEnterOffset).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f));
        TweenSpec<IntOffset> tweenSpec2 = option.getTweenSpec();
        NegativeExitOffset negativeExitOffset = NegativeExitOffset.INSTANCE;
        EnterExitTransitionKt.slideOutHorizontally(tweenSpec2, negativeExitOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f));
        TweenSpec<IntOffset> tweenSpec3 = option.getTweenSpec();
        PositiveExitOffset positiveExitOffset = PositiveExitOffset.INSTANCE;
        // For fadeOut the second argument is the target alpha, so exits end fully transparent.
        exitTransition = EnterExitTransitionKt.slideOutHorizontally(tweenSpec3, positiveExitOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f));
        TweenSpec<IntOffset> tweenSpec4 = option.getTweenSpec();
        PositiveSlideOffset positiveSlideOffset = PositiveSlideOffset.INSTANCE;
        // Slide enter slides vertically, from +1000 px.
        slideEnterTransition = EnterExitTransitionKt.slideInVertically(tweenSpec4, positiveSlideOffset).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f));
        TweenSpec<IntOffset> tweenSpec5 = option.getTweenSpec();
        PositiveSlideExitOffset positiveSlideExitOffset = PositiveSlideExitOffset.INSTANCE;
        // Slide exit slides vertically, paired with a fade like the other exits.
        slideExitTransition = EnterExitTransitionKt.slideOutVertically(tweenSpec5, positiveSlideExitOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f));
        TweenSpec<IntOffset> tweenSpec6 = option.getTweenSpec();
        NegativeEnterOffset negativeEnterOffset = NegativeEnterOffset.INSTANCE;
        EnterExitTransitionKt.slideInVertically(tweenSpec6, negativeEnterOffset).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f));
        TweenSpec<IntOffset> tweenSpec7 = option.getTweenSpec();
        NegativeSlideExitOffset negativeSlideExitOffset = NegativeSlideExitOffset.INSTANCE;
        EnterExitTransitionKt.slideOutVertically(tweenSpec7, negativeSlideExitOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f));
    }
}

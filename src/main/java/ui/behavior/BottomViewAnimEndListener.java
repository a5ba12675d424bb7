/*
 * Animator listener tied to a HideBottomViewOnScrollBehavior; when the animation ends, it sets one
 * field on that behavior back to null.
 */
package ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomViewAnimEndListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public BottomViewAnimEndListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    // Clears the behavior's running animator once the animation is over.
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.behavior.c = null;
    }
}

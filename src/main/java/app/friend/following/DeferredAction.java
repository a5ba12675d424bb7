/*
 * Holds a target object and an int selector, and performs one side effect on that target when
 * invoked. Both branches return Unit.
 */
package app.friend.following;

import app.friend.viewmodel.FollowersViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of two actions on the captured target, chosen by kind.
 */
public final class DeferredAction extends Lambda implements Function0 {
    public final int $kind;
    /**
     * Its runtime type must match the kind: a FollowersViewModel for 0, a DisposableHandle for
     * anything else. Otherwise the cast throws ClassCastException.
     */
    public final Object $this_DisposableEffect;

    public DeferredAction(Object obj, int i) {
        super(0);
        this.$kind = i;
        this.$this_DisposableEffect = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                FollowersViewModel followersViewModel = (FollowersViewModel) this.$this_DisposableEffect;
                Objects.requireNonNull(followersViewModel);
                // Stores the view model's own viewModelScope into its internalCoroutines holder.
                CoroutineScope scope = ViewModelKt.getViewModelScope(followersViewModel);
                followersViewModel.internalCoroutines.setValue(scope);
                return Unit.INSTANCE;
            }

            // Any kind other than 0 lands here, for example 1 or -1.
            default: {
                ((DisposableHandle) this.$this_DisposableEffect).dispose();
                return Unit.INSTANCE;
            }
        }
    }
}

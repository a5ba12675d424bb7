/*
 * Composable block that asks the composition for a FollowersViewModel and records the outcome in
 * an ObjectRef supplied by the caller. The outcome is a Result holding either the view model or
 * the thrown error.
 */
package app.friend.following;

import app.coroutine.ResultBox;

import app.friend.viewmodel.FollowersViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.ResultKt;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class FriendViewModelLoader extends Lambda implements Function2 {

    /**
     * Shared with the creator; it is replaced on every pass that is not skipped and left as is
     * otherwise.
     */
    public final ObjectRef holder;

    public FriendViewModelLoader(ObjectRef holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Object companion;
        // Masked flags of 2 with skipping allowed mean nothing changed, so no lookup is made.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        try {
            Result.Companion companion2 = Result.Companion;
            companion = ViewModelKt.viewModel(FollowersViewModel.class, null, null, null, null, composer, 0, 30);
        } catch (Throwable th) {
            Result.Companion companion3 = Result.Companion;
            companion = ResultKt.createFailure(th);
        }

        // ResultBox.boxResult wraps the raw value before the cast to Result.
        this.holder.element = (Result) ResultBox.boxResult(companion);
        return Unit.INSTANCE;
    }
}

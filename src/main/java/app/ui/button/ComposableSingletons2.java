/*
 * Holds two shared composable lambdas, each a ComposableLambdaImpl built once with its own fixed
 * key around a stateless singleton lambda. Neither body emits content: each only lets the composer
 * skip the group when allowed, and returns Unit either way.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons2 {
    @NotNull
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-138052235, false, ComposableSingletonLambdaOne.INSTANCE);
    @NotNull
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-196172834, false, ComposableSingletonLambdaTwo.INSTANCE);

    public static final class ComposableSingletonLambdaOne extends kotlin.jvm.internal.Lambda implements Function2 {
        public static final ComposableSingletonLambdaOne INSTANCE = new ComposableSingletonLambdaOne(2);

        public ComposableSingletonLambdaOne(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object composerObj, Object changed) {
            Composer composer = (Composer) composerObj;
            // Skip the group when the changed flags and the composer allow it.
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }
    }

    public static final class ComposableSingletonLambdaTwo extends kotlin.jvm.internal.Lambda implements Function2 {
        public static final ComposableSingletonLambdaTwo INSTANCE = new ComposableSingletonLambdaTwo(2);

        public ComposableSingletonLambdaTwo(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object composerObj, Object changed) {
            Composer composer = (Composer) composerObj;
            // Skip the group when the changed flags and the composer allow it.
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }
    }
}

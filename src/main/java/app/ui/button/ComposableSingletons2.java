package app.ui.button;

import G0.l_2;
import O0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds shared composable lambdas built once, so every caller reuses the same instances.
 */
public final class ComposableSingletons2 {
    @NotNull
    public static final a_2 lambda1 = new a_2(-138052235, false, ComposableSingletonLambdaOne.INSTANCE);
    @NotNull
    public static final a_2 lambda2 = new a_2(-196172834, false, ComposableSingletonLambdaTwo.INSTANCE);

    /**
     * Lambda that draws nothing: it only skips its group when that is allowed.
     */
    public static final class ComposableSingletonLambdaOne extends ue.m_2 implements Function2 {
        public static final ComposableSingletonLambdaOne INSTANCE = new ComposableSingletonLambdaOne(2);

        public ComposableSingletonLambdaOne(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object composerObj, Object changed) {
            l_2 composer = (l_2) composerObj;
            // Skip the group when the changed flags and the composer allow it.
            if ((((Number) changed).intValue() & 11) == 2 && composer.r()) {
                composer.w();
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Same skip-only body as lambda one, registered under a different key.
     */
    public static final class ComposableSingletonLambdaTwo extends ue.m_2 implements Function2 {
        public static final ComposableSingletonLambdaTwo INSTANCE = new ComposableSingletonLambdaTwo(2);

        public ComposableSingletonLambdaTwo(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object composerObj, Object changed) {
            l_2 composer = (l_2) composerObj;
            // Skip the group when the changed flags and the composer allow it.
            if ((((Number) changed).intValue() & 11) == 2 && composer.r()) {
                composer.w();
            }

            return Unit.INSTANCE;
        }
    }
}

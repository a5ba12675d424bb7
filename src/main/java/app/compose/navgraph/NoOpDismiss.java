/*
 * Supplies a shared no-argument callback that does nothing and returns Unit. PreviewScreenLambda
 * passes it to VideoRoute.
 */
package app.compose.navgraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpDismiss extends Lambda implements Function0 {
	public static final NoOpDismiss INSTANCE;

	static {
		INSTANCE = new NoOpDismiss(0);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}

	public NoOpDismiss(int arity) {
		super(arity);
	}
}

/*
 * Supplies a shared no-argument callback that does nothing and returns Unit. ListScreenLambda
 * passes it to VideoRoute.
 */
package app.compose.navgraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
	public static final NoOpCallback INSTANCE;

	static {
		INSTANCE = new NoOpCallback(0);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}

	public NoOpCallback(int arity) {
		super(arity);
	}
}

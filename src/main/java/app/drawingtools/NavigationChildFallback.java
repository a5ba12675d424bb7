/*
 * Default value factory for navigationChildProvider; invoke always throws IllegalStateException,
 * so a read with no provided NavHostController fails at once.
 */
package app.drawingtools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NavigationChildFallback extends Lambda implements Function0 {

    public static final NavigationChildFallback instance = new NavigationChildFallback(0);

    public NavigationChildFallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No LocalNavigationChildProvider provided.".toString());
    }
}

/*
 * Default value factory for navigationProvider and therefore LocalNavController; invoke always
 * throws IllegalStateException when no controller was provided.
 */
package app.drawingtools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NavigationProviderFallback extends Lambda implements Function0 {

    public static final NavigationProviderFallback instance = new NavigationProviderFallback(0);

    public NavigationProviderFallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No LocalNavigationProvider provided.".toString());
    }
}

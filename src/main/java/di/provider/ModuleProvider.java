/*
 * Marker subtype of javax.inject.Provider that adds no members.
 */
package di.provider;

import javax.inject.Provider;

public interface ModuleProvider<T> extends Provider<T> {
}

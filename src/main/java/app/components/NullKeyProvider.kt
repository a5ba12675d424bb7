/*
 * Ignores its argument and always yields null, for any item given.
 */
package app.components

val NullKeyProvider: (Any?) -> Any? = { _ -> null }

/*
 * Wraps a single user id string as an immutable value holder.
 */
package app.drawingtools

data class LocalCurrentFirebaseUserProps(
    val userId: String
)

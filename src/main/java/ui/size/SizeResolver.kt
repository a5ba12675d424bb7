/*
 * Contract for suspending until the size to load an image at is known.
 */
package ui.size

/** Works out the [Size] an image is to be loaded at. */
internal interface SizeResolver {
  suspend fun resolveSize(): Size
}

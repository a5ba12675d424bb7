/*
 * Resolves to the Size given at construction and never measures anything.
 */
package ui.size

internal data class FixedSizeResolver(private val size: Size) : SizeResolver {
  override suspend fun resolveSize() = size
}

/*
 * A no-op Int callback: LongClickableText's default long-click handler.
 */
package text

internal object EmptyIntCallback : (Int) -> Unit {
    override fun invoke(offset: Int) {
    }
}

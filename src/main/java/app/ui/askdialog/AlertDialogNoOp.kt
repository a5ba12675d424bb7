/*
 * Shared do-nothing lambda used as AlertDialog's default onDismiss.
 */
package app.ui.askdialog

internal object AlertDialogNoOp : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Describes one dialog button; the two secondary constructors supply a default onClick for callers
 * that pass only a label, or only a style and a label.
 */
package app.ui.askdialog

import app.ui.ButtonStyle

/**
 * One button of an AskDialog: its style, what it does and its label. Every click also closes
 * the dialog (see AskDialogContent.ButtonList).
 */
@Suppress("UNCHECKED_CAST")
class ButtonConfig(
    @JvmField val style: ButtonStyle = ButtonStyle.DEFAULT,
    @JvmField val onClick: () -> Unit = EmptyUnitAction.INSTANCE as () -> Unit,
    @JvmField val labelResId: Int,
) {
    constructor(labelResId: Int) : this(ButtonStyle.DEFAULT, EmptyUnitAction2.INSTANCE as () -> Unit, labelResId)

    constructor(style: ButtonStyle, labelResId: Int) : this(style, EmptyUnitAction.INSTANCE as () -> Unit, labelResId)
}

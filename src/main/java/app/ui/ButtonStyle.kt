/*
 * Four colour roles plus two companion aliases that hold the same enum instances, so DESTRUCTIVE
 * == WARNING is true.
 */
package app.ui

/**
 * How a dialog or sheet button is coloured (see app.ui.button.TextButton). DESTRUCTIVE and
 * NEUTRAL_DEFAULT are the names some callers use for WARNING and DISABLED.
 */
enum class ButtonStyle {
    DEFAULT, HIGHLIGHTED, DISABLED, WARNING;

    companion object {
        @JvmField val DESTRUCTIVE = WARNING
        @JvmField val NEUTRAL_DEFAULT = DISABLED
    }
}

/*
 * Only two constants exist, so a when over DrawMode needs just these two branches.
 */
package app.drawmode

/** What a touch on the photo does: draw strokes or place and move text. */
enum class DrawMode {
    Draw,
    Text,
}

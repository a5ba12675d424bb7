/*
 * Lists the toolbar's brushes, two of which are erasers.
 */
package brush

/** The brushes of the drawing toolbar. */
enum class BrushType {
    Pencil,
    AirBrush,
    Calligraphy,
    Marker,
    HardEraser,
    SoftEraser,
}

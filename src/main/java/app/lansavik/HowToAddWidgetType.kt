/*
 * Plain enum without fields or methods; FIRST_WIDGET comes first in declaration order.
 */
package app.lansavik

/** The two guides of the how-to-add-widget sheet. */
enum class HowToAddWidgetType {
    FIRST_WIDGET,
    CUSTOM_WIDGET,
}

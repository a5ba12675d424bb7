/*
 * A ViewModel holding nothing but a reference to an events stream.
 */
package app.layout

import androidx.lifecycle.ViewModel
import permissions.viewmodel.ConfirmDialogController

/**
 * Held for LayoutStateListening: [e] is the stream of app-wide UI events it collects, so its
 * collector starts once per view model.
 */
class ErrorLogger : ViewModel() {
    /**
     * Read once at construction and kept for the view model's lifetime.
     */
    val e = ConfirmDialogController.events
}

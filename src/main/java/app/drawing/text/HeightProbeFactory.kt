package app.drawing.text

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState

/** Produces the [View] that tracks how much of the screen stays visible. */
class HeightProbeFactory(private val heightState: MutableState<Int>) :
    (Context) -> View {
    /** Creates an empty view that reports into [heightState] and detaches it from any previous parent. */
    override fun invoke(context: Context) =
        View(context)
            .also { with(it.viewTreeObserver) { addOnGlobalLayoutListener(ScreenHeightListener(it, heightState)) } }
            .also { view ->
                view.parent?.let { (it as ViewGroup).removeView(view) }
            }
}

/*
 * Holds the brush settings, history, transform matrix and layer bitmaps that the drawing view
 * shares. setBrushType records the type, takes brushColor from brushColors, and builds a fresh
 * BrushConfig with that type's stamp, spacing and flow. It then calls updateBrush, which
 * overwrites brush.size from brushSizes and copies the color's alpha into opacity. The init block
 * runs this for Pencil, so a configured brush exists before first use.
 */
package app.drawing4

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.jalvivio.belrara.R
import brush.BrushHistory
import brush.BrushToolBitmaps
import app.drawmode.SlideItem
import app.state.StateHolder
import brush.BrushType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import drawing.BrushConfig
import drawing.Stamp

class TnDrawContext(val context: Context) {

    val history: BrushHistory = BrushHistory()
    val stateManager = StateHolder(this)
    val matrix: Matrix = Matrix()
    var brush: BrushConfig = BrushConfig()
    /**
     * Renaming the JVM setter avoids a signature clash with setBrushType(BrushType).
     */
    @set:JvmName("assignBrushType")
    var brushType: BrushType = BrushType.Pencil
    var brushColor = SlideItem.colors[1].toArgb()
    /**
     * SoftEraser has no entry, so getBrushColor returns Transparent for it.
     */
    val brushColors: LinkedHashMap<BrushType, Color> = linkedMapOf(
        BrushType.AirBrush to SlideItem.colors[2],
        BrushType.Pencil to Color(SlideItem.colors[1].value),
        BrushType.Calligraphy to SlideItem.colors[6],
        BrushType.Marker to SlideItem.colors[4],
        BrushType.HardEraser to Color(Color.Transparent.value)
    )
    /**
     * Types missing here, such as SoftEraser, fall back to 0.2f in getBrushSize.
     */
    val brushSizes: LinkedHashMap<BrushType, Float> = linkedMapOf(
        BrushType.AirBrush to 0.2f,
        BrushType.Pencil to 0.4f,
        BrushType.Calligraphy to 0.2f,
        BrushType.Marker to 0.2f,
        BrushType.HardEraser to 0.2f
    )

    var enabled: Boolean = true
    var drawText: Boolean = false
    var drawing: BrushToolBitmaps? = null

    val defaultColor = Color.Transparent.toArgb()

    /**
     * init comes after all the property initializers, so brushColors and brushSizes are already
     * filled when setBrushType reads them.
     */
    init {
        setBrushType(brushType)
    }

    fun updateBrush() {
        // Each type divides its stored size by a fixed factor, replacing the size set in
        // setBrushType. Pencil gives 0.4 / 2 = 0.2, AirBrush 0.2 / 1.5 ≈ 0.133, Marker 0.2 / 6 ≈
        // 0.033, and SoftEraser falls to else for 0.2 / 2 = 0.1.
        when (brushType) {
            BrushType.AirBrush -> {
                brush.size = (getBrushSize() / 1.5).toFloat()
            }

            BrushType.Pencil -> {
                brush.size = (getBrushSize() / 2)
            }

            BrushType.Calligraphy -> {
                brush.size = (getBrushSize() / 2)
            }

            BrushType.Marker -> {
                brush.size = (getBrushSize() / 6)
            }

            BrushType.HardEraser -> {
                brush.size = (getBrushSize() / 6)
            }

            else -> {
                brush.size = (getBrushSize() / 2)
            }
        }
        run {
            // Only an alpha in (0, 1] is copied. A transparent color, such as HardEraser's, leaves
            // the config's own opacity untouched.
            if (getBrushColor().alpha > 0f && getBrushColor().alpha <= 1f) {
                brush.opacity = getBrushColor().alpha
            }
        }
    }

    fun getBrushSize(): Float {
        return brushSizes[brushType] ?: 0.2f
    }

    fun getBrushColor(): Color {
        return brushColors[brushType] ?: Color(Color.Transparent.value)
    }

    fun setBrushType(type: BrushType) {
        val res = context.resources
        this.brushType = type
        // Types without a color entry get transparent black as their ARGB value.
        brushColor = (brushColors[type] ?: Color.Transparent).toArgb()

        brush = when (type) {
            BrushType.Pencil -> {
                BrushConfig().apply {/* Default BrushConfig */
                }
            }

            BrushType.AirBrush -> {
                BrushConfig().apply {
                    this.stamp = Stamp.BitmapStamp(BitmapFactory.decodeResource(res, R.drawable.tn_shadow_soft))
                    this.size = 0.1f
                    this.spacing = 0.15f
                    rotationRandomness = 0.5f
                }
            }

            BrushType.Marker -> {
                BrushConfig().apply {
                    this.stamp = Stamp.BitmapStamp(BitmapFactory.decodeResource(res, R.drawable.tn_punch_circle_big))
                    this.size = 0.2f
                    this.spacing = 0.1f
                }
            }

            BrushType.HardEraser -> {
                BrushConfig().apply {
                    this.stamp = Stamp.BitmapStamp(BitmapFactory.decodeResource(res, 2131231238))
                    this.size = 0.4f
                    this.spacing = 0.15f
                    this.flow = 0.2f
                    this.eraser = true
                }
            }

            BrushType.SoftEraser -> {
                BrushConfig().apply {
                    this.stamp = Stamp.BitmapStamp(BitmapFactory.decodeResource(res, R.drawable.tn_punch_circle_big))
                    this.size = 0.2f
                    this.spacing = 0.15f
                    this.flow = 0.25f
                    this.eraser = true
                }
            }

            BrushType.Calligraphy -> {
                BrushConfig().apply {
                    this.stamp = Stamp.Done
                    this.size = 0.2f
                    this.spacing = 0f
                    this.angle = 45
                }
            }

            else -> {
                BrushConfig().apply {
                    this.size = 0.1f
                    this.eraser = true
                }
            }
        }

        // updateBrush must run after brush is reassigned, because it writes into the new config.
        brush.let { updateBrush() }
    }
}

/*
 * A stamp is either a wrapped Bitmap or the Done or Idle marker.
 */
package drawing

import android.graphics.Bitmap

sealed class Stamp{
    class BitmapStamp(val stamp: Bitmap): Stamp()
    object Done : Stamp()
    object Idle: Stamp()
}

/*
 * Keeps one receiver per widget id. Storing a newer receiver for an id first cancels the older
 * receiver's coroutine scope and drops it. updateReceiverQueue runs that cancel for each id before
 * storing the new receiver.
 */
package belrara.widget

import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver
import kotlinx.coroutines.cancel
import logging.AppLogger

class BelraRaWidgetReceiverQueue {

    //key = widget ID
    val receivers = LinkedHashMap<Int, BelraRaWidgetReceiver>()

    /**
     * Both branches remove the id, so after the call the id is absent either way.
     */
    fun cancelExistingReceiver2(widgetId: Int) {
        AppLogger.d("BelraRaWidgetReceiverQueue", "cancelExistingReceiver(widgetId:$widgetId)")

        //Cancels coroutine
        if(receivers[widgetId] != null){
            receivers[widgetId]?.coroutineScope?.cancel()
            receivers.remove(widgetId)
        }else {
            AppLogger.d("BelraRaWidgetReceiverQueue", "This widget id is not set in queue yet")
            receivers.remove(widgetId)
        }
    }

    fun updateReceiverQueue(appWidgetIds: IntArray, currentReceiver: BelraRaWidgetReceiver){
        AppLogger.d("BelraRaWidgetReceiverQueue", "updateWidgetReceiverQueue()")

        appWidgetIds.forEach { wid ->
            cancelExistingReceiver2(wid)

            AppLogger.d("BelraRaWidgetReceiverQueue", "insertReceiverMap(widgetId:$wid)")
            receivers[wid] = currentReceiver
        }
    }
}

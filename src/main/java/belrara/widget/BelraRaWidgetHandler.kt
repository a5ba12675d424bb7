/*
 * Triggers widget refreshes by broadcasting ACTION_APPWIDGET_UPDATE straight to
 * BelraRaWidgetReceiver, either for one given id or for every id AppWidgetManager lists for that
 * receiver. Each intent carries the VALID_SEND_UPDATE_WIDGET flag. The multi-widget path can also
 * attach an excluded-id array and a STOP_UPDATE flag.
 */
package belrara.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import logging.AppLogger
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver

object BelraRaWidgetHandler {

    /**
     * Sends ACTION_APPWIDGET_UPDATE straight to BelraRaWidgetReceiver for a single widget id.
     */
    fun requestUpdateWidget2(context: Context, widgetInt: Int) {
        // The reason is fixed and only appears in the log line.
        val reason = "USER_CONFIG"

        AppLogger.d("BelraRaWidgetHandler", "requestUpdateWidget() from $reason")
        val intent = Intent(context, BelraRaWidgetReceiver::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetInt))
        intent.putExtra("VALID_SEND_UPDATE_WIDGET", true)
        context.sendBroadcast(intent, null)
    }



    fun requestUpdateWidgets2(context: Context, reqFrom: String, reqSenderState:String, excludedId: IntArray) {

        AppLogger.d("BelraRaWidgetHandler", "requestUpdateWidgets() case: $reqFrom from: $reqSenderState")

        val name = ComponentName(context, BelraRaWidgetReceiver::class.java)
        val widgetMgr = AppWidgetManager.getInstance(context)
        // The id list comes from the manager, so it covers every placed instance of this receiver.
        val ids = widgetMgr.getAppWidgetIds(name)
        val intent = Intent(context, BelraRaWidgetReceiver::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)

        intent.putExtra("VALID_SEND_UPDATE_WIDGET", true)
        // The exclusion extra is attached only when the array has entries.
        if(excludedId.isNotEmpty())
            intent.putExtra("EXCLUDE_ID_PARAM", excludedId)

        // Only the exact string "FOREGROUND" adds STOP_UPDATE; the "BACKGROUND" default used below
        // never does.
        if(reqSenderState == "FOREGROUND")
            intent.putExtra("STOP_UPDATE", true)

        context.sendBroadcast(intent, null)
    }

    fun requestUpdateWidgetsBackground(context: Context, reason: String, reqSenderState:String = "BACKGROUND") {
        // An empty exclusion array is passed, so this path never adds EXCLUDE_ID_PARAM.
        requestUpdateWidgets2(context, reason, reqSenderState, intArrayOf())
    }
}

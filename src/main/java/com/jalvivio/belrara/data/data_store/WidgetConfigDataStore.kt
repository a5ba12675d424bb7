/*
 * Keeps two collections of widget settings in the shared preference file, a list of WidgetConfig
 * and a map from Int to String, each saved as JSON under its own key. Clearing writes a null
 * string, which removes the key, so the next read falls back to an empty list or map.
 */
package com.jalvivio.belrara.data.data_store

import android.content.Context
import com.google.common.reflect.TypeToken
import com.jalvivio.belrara.data.model.WidgetConfig
import java.lang.reflect.Type

class WidgetConfigDataStore(private val context: Context) {
    /**
     * These subclasses capture the generic type argument, and their type is passed on as a plain
     * Type so Gson can rebuild the element classes and the Int map keys.
     */
    private class WidgetConfigsTypeToken : TypeToken<List<WidgetConfig>>()
    private class LocalWidgetConfigsTypeToken : TypeToken<Map<Int, String>>()

    companion object {
        const val TAG = "WidgetConfigDataStore"
        private const val widgetConfigsKey = "widgetConfig"
        private const val localWidgetConfigsKey = "localWidgetConfig"
        private val sharedPreferences = SharedPreferenceHelper()
    }

    fun clearLocalWidgetConfigsData() {
        sharedPreferences.setString(context, localWidgetConfigsKey, null)
    }

    fun clearWidgetConfigsData() {
        sharedPreferences.setString(context, widgetConfigsKey, null)
    }

    val localWidgetConfigs: Map<Int, String>
        get() {
            val parseType: Type = LocalWidgetConfigsTypeToken().type
            return sharedPreferences.getCollection(context, localWidgetConfigsKey, "{}", parseType)
        }

    val widgetConfigs: List<WidgetConfig>
        get() {
            val parseType: Type = WidgetConfigsTypeToken().type
            return sharedPreferences.getCollection(context, widgetConfigsKey, "[]", parseType)
        }

    fun saveLocalWidgetConfigsData(localWidgetConfigs: Map<Int, String>) {
        sharedPreferences.setCollection(context, localWidgetConfigsKey, localWidgetConfigs)
    }

    fun saveWidgetConfigsData(widgetConfigs: List<WidgetConfig>) {
        sharedPreferences.setCollection(context, widgetConfigsKey, widgetConfigs)
    }
}

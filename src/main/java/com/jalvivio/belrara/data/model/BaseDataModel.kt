/*
 * Lets data models convert themselves to a map with Gson. Empty values are dropped, except id and
 * any keepKeys, and then the removeKeys entries are deleted.
 */
package com.jalvivio.belrara.data.model

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

open class BaseDataModel {

    private fun isPropIsNotEmpty(value: Any?) =
        value !== null && value != "" && value != arrayOf<Any>() && value!= emptyList<String>()

    open fun toFirebaseData(
        convert: Boolean = true,
        keepKeys: List<String> = listOf(),
        removeKeys: List<String> = listOf(),
    ): Any {
        if (!convert) return this
        val json = Gson().toJson(this)

        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        val map = Gson().fromJson<Map<String, Any?>>(json, mapType).toMutableMap()
        // For example, with id "", resourceId "x" and name "", the result keeps id and resourceId,
        // and keeps name only if keepKeys lists it.
        val result = map.filterKeys {
            keepKeys.contains(it) || it ==
                    "id" ||
                    isPropIsNotEmpty(map[it])
        }.toMutableMap()

        if (removeKeys.isNotEmpty()) {
            removeKeys.forEach {
                result.remove(it)
            }
        }
        return result
    }
}

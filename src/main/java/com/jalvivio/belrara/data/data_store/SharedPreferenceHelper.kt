/*
 * Reads and writes single values in one private SharedPreferences file, and stores collections as
 * JSON text through Gson. Every method reopens the same file by name with the caller's Context, so
 * all instances share one store and keep no state beyond the file name. Setters stage one change
 * on an editor and finish with apply(), which updates the in-memory values at once and writes to
 * disk in the background. setCollection and getCollection form a pair: the first turns an object
 * into a string, and the second parses it back with a Type that the caller supplies.
 */
package com.jalvivio.belrara.data.data_store

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SharedPreferenceHelper {

    /**
     * Name of the file that every getter and setter uses; changing it hides all values stored
     * under the old name.
     */
    private val preferencesName = "PREFERENCE"


    fun getBoolean(context: Context, key: String?, default: Boolean): Boolean {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, default)
    }

    /**
     * The default is JSON text, not an object. It is returned when the key is absent, and it is
     * parsed again when the stored text fails to parse, so it must itself be valid JSON or the
     * second fromJson throws to the caller. The result is cast to T unchecked, so parseType must
     * describe T.
     */
    fun <T> getCollection(context: Context, key: String?, default: String?,
        parseType: Type): T {
        try {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
            val json = sharedPreferences.getString(key, default)
            return Gson().fromJson(json, TypeToken.get(parseType)) as T
        } catch (e: Exception) {
            // Stored value could not be parsed, fall back to the default JSON
            val message = "Not able to parse object from JSON: ${e.stackTraceToString()}"
            return Gson().fromJson(default, TypeToken.get(parseType)) as T
        }
    }

    fun getInt(context: Context, key: String?, default: Int): Int {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(key, default)
    }

    fun getLong(context: Context, key: String?, default: Long): Long {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        return sharedPreferences.getLong(key, default)
    }

    fun getString(context: Context, key: String?, default: String?): String? {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, default)
    }

    fun removeKey(context: Context, key: String?) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            remove(key)
            apply()
        }
    }

    fun setBoolean(context: Context, key: String?, value: Boolean) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putBoolean(key, value)
            apply()
        }
    }

    /**
     * Stores o as its Gson JSON text, for example a two-element list becomes a JSON array string;
     * read it back with getCollection and the matching Type.
     */
    fun <T> setCollection(context: Context, key: String?, o: T) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString(key, Gson().toJson(o))
            apply()
        }
    }

    fun setInt(context: Context, key: String?, value: Int) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putInt(key, value)
            apply()
        }
    }

    fun setLong(context: Context, key: String?, value: Long) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putLong(key, value)
            apply()
        }
    }

    fun setString(context: Context, key: String?, value: String?) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString(key, value)
            apply()
        }
    }
}

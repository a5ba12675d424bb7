/*
 * Events for a changing collection: an item added, removed or modified, an error, an initial map
 * of items keyed by string, loading, and ready. Loading and Ready carry no payload.
 */
package com.jalvivio.belrara.constants

sealed class ResourceListener<out T>  {
    class Added<out T>(val data: T) : ResourceListener<T>()
    class Removed<out T>(val data: T) : ResourceListener<T>()
    class Modified<out T>(val data: T) : ResourceListener<T>()
    class Error<out T>(val message: String?, val data: T? = null) : ResourceListener<T>()
    class InitDictData<out T>(val data: Map<String, T>) : ResourceListener<T>()
    class Loading<out T>() : ResourceListener<T>()
    class Ready<out T> : ResourceListener<T>()
}

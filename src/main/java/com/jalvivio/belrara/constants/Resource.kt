/*
 * Result wrapper whose subclasses mark success, loading or error. Each can carry data, and only
 * Error sets message.
 */
package com.jalvivio.belrara.constants

sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null,
) {

    class Success<T>(data: T?) : Resource<T>(data = data)
    class Loading<T>(data: T? = null) : Resource<T>(data = data)
    class Error<T>(message: String?, data: T? = null) : Resource<T>(message = message, data = data)
}

/*
 * Three-state result. Loading and Error extend Response<Nothing>, so covariance lets them stand in
 * for any Response<T>.
 */
package com.jalvivio.belrara.constants

sealed class Response<out T> {
    data object Loading : Response<Nothing>()
    data class Success<out T>(val data: T) : Response<T>()
    data class Error(val message: String, val exception: Exception? = null) : Response<Nothing>()
}

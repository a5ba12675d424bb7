/*
 * Outcomes of loading Firestore records: no records, the last document snapshot read, an error
 * with an optional exception, or the finished list.
 */
package com.jalvivio.belrara.constants

import com.google.firebase.firestore.DocumentSnapshot

sealed class ResponseLoadDBRecords<out T> {
    class IsEmpty<out T> : ResponseLoadDBRecords<T>()
    data class GotLastDocSnap<out T>(val lastDocSnap : DocumentSnapshot) : ResponseLoadDBRecords<T>()
    data class Error<out T>(val message: String, val exception: Exception? = null) : ResponseLoadDBRecords<T>()
    data class DoneWithRecordsList<out T>(val data: List<T>) : ResponseLoadDBRecords<T>()
}

/*
 * Bridges Firestore snapshot callbacks for one document into a flow producer. An error is sent as
 * Resource.Error holding its text, and a snapshot is sent as Resource.Success of the document
 * mapped to NotificationRegister, which is null when the document does not exist.
 */
package app.notification

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.jalvivio.belrara.constants.Resource
import com.jalvivio.belrara.data.model.NotificationRegister
import kotlinx.coroutines.channels.ProducerScope

class NotificationRegisterListener(
    private val liveData: ProducerScope<Resource<NotificationRegister?>>
) :
    EventListener<DocumentSnapshot> {

    override fun onEvent(
        value: DocumentSnapshot?,
        error: FirebaseFirestoreException?
    ) {
        if (error != null)
            // trySend does not suspend, which suits a callback that must return at once, and its
            // result is not checked.
            liveData.trySend(Resource.Error(error.toString()))
        else if (value != null) {
            val friend = value.toObject(NotificationRegister::class.java)
            liveData.trySend(Resource.Success(friend))
        }
    }
}

// Stand-in for the project's backend function that fans out a new photo (not part of this source):
// when a Photos document is created in the Firestore stand-in, it is written, with the same id and
// fields, into Users/<uid>/Timelines of its sender and of each of its memberIds, and into
// PhotosPublic when its sendToType is "public". The backend's review of public photos is not part
// of it: the PhotosPublic copy is written reviewed (isAudited, which the public feeds ask for).
package backend

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.jalvivio.belrara.constants.FirebaseCollection

object TimelineFanOut {

    fun start(): ListenerRegistration =
        FirebaseCollection.photos().addSnapshotListener { snapshot, _ ->
            snapshot?.documentChanges.orEmpty()
                .filter { it.type == DocumentChange.Type.ADDED }
                .forEach { fanOut(it.document) }
        }

    private fun fanOut(photo: DocumentSnapshot) {
        val data = photo.data ?: return
        val sender = (data["senderId"] as? String).orEmpty()
        val members = (data["memberIds"] as? List<*>).orEmpty().filterIsInstance<String>()
        (listOf(sender) + members).filter { it.isNotEmpty() }.distinct()
            .forEach { FirebaseCollection.timelines(it).document(photo.id).set(data) }
        if (data["sendToType"] == "public") {
            FirebaseCollection.publicPhotos().document(photo.id).set(data + ("isAudited" to true))
        }
    }
}

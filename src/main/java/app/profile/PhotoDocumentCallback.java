/*
 * Forwards each Firestore document snapshot event into a producer channel as a Resource, so a
 * listener on one photo document becomes a stream of Success or Error values.
 */
package app.profile;

import app.coroutine.ChannelSend;

import kotlin.ExceptionsKt;

import kotlinx.coroutines.channels.ProducerScope;

import com.jalvivio.belrara.constants.Resource;
import com.jalvivio.belrara.data.model.Photo;

import app.helpers.FirebaseHelpers;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class PhotoDocumentCallback implements EventListener<DocumentSnapshot> {
    public final ProducerScope $channel;

    public PhotoDocumentCallback(ProducerScope $channel) {
        this.$channel = $channel;
    }

    @Override
    public final void onEvent(DocumentSnapshot firestoreSnapshot, FirebaseFirestoreException firestoreException) {
        DocumentSnapshot it = (DocumentSnapshot) firestoreSnapshot;
        // The error is checked first, so when both arguments are set only an Error is sent; when
        // both are null nothing is sent.
        if (firestoreException != null) {
            // The Error carries the full stack trace text as its message and null in its second
            // slot.
            Resource.Error o = new Resource.Error(ExceptionsKt.stackTraceToString(firestoreException), null);
            ChannelSend.trySend(this.$channel, o);
        } else if (it != null) {
            FirebaseHelpers.Companion companion = FirebaseHelpers.Companion;
            Photo photo = companion.toPhoto(it);
            ChannelSend.trySend(this.$channel, new Resource.Success(photo));
        }
    }
}

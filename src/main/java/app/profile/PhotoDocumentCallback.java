package app.profile;

import channels.ResourceProducer;

import com.jalvivio.belrara.constants.Resource;
import com.jalvivio.belrara.data.model.Photo;

import app.helpers.FirebaseHelpers;

import errors.ErrorMapper;

import listeners.SnapshotCallback;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;

/**
 * Bridges a Firestore snapshot listener into a channel, sending one Resource per callback.
 */
public final class PhotoDocumentCallback implements SnapshotCallback {
    public final ResourceProducer $channel;

    public PhotoDocumentCallback(ResourceProducer $channel) {
        this.$channel = $channel;
    }

    /**
     * An error takes priority over the snapshot. If both the error and the snapshot are null,
     * nothing is sent.
     */
    @Override
    public final void onResult(Object firestoreSnapshot, FirebaseFirestoreException firestoreException) {
        DocumentSnapshot it = (DocumentSnapshot) firestoreSnapshot;
        if (firestoreException != null) {
            // The 2 and the trailing null are Kotlin default-argument flags, so the second field
            // keeps its default.
            Resource.Error o = new Resource.Error(ErrorMapper.toError(firestoreException), null, 2, null);
            this.$channel.send(o);
        } else if (it != null) {
            FirebaseHelpers.Companion companion = FirebaseHelpers.Companion;
            Photo photo = companion.toPhoto(it);
            this.$channel.send(new Resource.Success(photo));
        }
    }
}

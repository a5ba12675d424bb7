/*
 * Firestore snapshot listener that turns each query update into a Boolean sent on the held
 * producer scope, TRUE when the snapshot has documents and FALSE otherwise; errors are logged and
 * send nothing.
 */
package challenges.data;

import app.coroutine.ChannelSend;

import kotlinx.coroutines.channels.ProducerScope;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;


import java.util.Collection;


public final class DailyChallengesListener implements com.google.firebase.firestore.EventListener<QuerySnapshot> {

    public final ProducerScope scope;

    public DailyChallengesListener(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
        // On error the snapshot is not examined and no value is sent, so collectors see no update
        // for that event.
        if (error != null) {
            ChallengeLogsKt.appError("DailyChallengesRepositoryImpl", "Error: " + kotlin.ExceptionsKt.stackTraceToString(error));
            return;
        }
        // Sends whether the snapshot holds any entries.
        Collection documents = snapshot != null ? snapshot.getDocuments() : null;
        ProducerScope channel = this.scope;
        // A null snapshot counts the same as an empty one.
        if (documents == null || documents.isEmpty()) {
            ChannelSend.trySend(channel, Boolean.FALSE);
        } else {
            ChannelSend.trySend(channel, Boolean.TRUE);
        }
    }
}

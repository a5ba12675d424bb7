package challenges.data;

import channels.ResourceChannel;
import channels.ResourceScope;

import com.google.firebase.firestore.j_2;

import errors.StackTraces;

import java.util.Collection;

import unnamed.ConcatCheckKt;

public final class DailyChallengesListener implements events.EventListener {

    public final ResourceScope scope;

    public DailyChallengesListener(ResourceScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onEvent(Object obj, com.google.firebase.firestore.f_2 error) {
        // The cast runs before the error check, so a non-j_2 object fails even when an error is
        // passed.
        j_2 snapshot = (j_2) obj;
        // On error nothing is sent, so listeners keep their last value.
        if (error != null) {
            ConcatCheckKt.log("Error: ", StackTraces.toText(error), "DailyChallengesRepositoryImpl", "tag", "msg");
            return;
        }
        // Sends whether the snapshot holds any entries.
        Collection documents = snapshot != null ? snapshot.b() : null;
        ResourceChannel channel = this.scope;
        // A null snapshot, null documents and an empty collection all send false.
        if (documents == null || documents.isEmpty()) {
            channel.send(Boolean.FALSE);
        } else {
            channel.send(Boolean.TRUE);
        }
    }
}

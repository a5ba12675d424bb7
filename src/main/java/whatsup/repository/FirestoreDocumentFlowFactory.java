package whatsup.repository;

import Ge.Flow;
import Ge.g_2;

import com.google.firebase.firestore.h_2;

import org.jetbrains.annotations.NotNull;

public final class FirestoreDocumentFlowFactory implements DocumentFlowFactory{

    @Override
    public final Flow createFlow(@NotNull h_2 firebase_Query) {
        // Every call creates a new SubscribeWhatsUpContinuation for the query and hands it to
        // g_2.b.
        return g_2.b(new SubscribeWhatsUpContinuation(firebase_Query, null));
    }
}

package whatsup.repository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.coroutines.Continuation;

import com.google.firebase.firestore.Query;

import org.jetbrains.annotations.NotNull;

public final class FirestoreDocumentFlowFactory implements DocumentFlowFactory{

    @Override
    public final Flow createFlow(@NotNull Query firebase_Query) {
        // Every call creates a new SubscribeWhatsUpContinuation for the query and hands it to
        // FlowKt.callbackFlow.
        return FlowKt.callbackFlow((producer, completion) ->
                new SubscribeWhatsUpContinuation(firebase_Query).invoke((ProducerScope) producer, (Continuation) completion));
    }
}

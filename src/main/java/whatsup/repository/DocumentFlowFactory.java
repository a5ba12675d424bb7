package whatsup.repository;

import Ge.Flow;

import com.google.firebase.firestore.h_2;

import org.jetbrains.annotations.NotNull;

public interface DocumentFlowFactory {

    /**
     * Returns a Flow whose values come from the given Firestore query.
     */
    Flow createFlow(@NotNull h_2 firebase_Query);

}

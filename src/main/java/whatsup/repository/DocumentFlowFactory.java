/*
 * Turns a Firestore Query into a Flow; each implementation decides what that Flow emits.
 */
package whatsup.repository;

import kotlinx.coroutines.flow.Flow;

import com.google.firebase.firestore.Query;

import org.jetbrains.annotations.NotNull;

public interface DocumentFlowFactory {

    Flow createFlow(@NotNull Query firebase_Query);

}

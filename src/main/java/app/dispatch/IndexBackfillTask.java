/*
 * Adapter holding one owner object that each callback casts to the type it needs. Marker callbacks
 * cast it to MarkerRenderer, results to a Compose State holding a Function1, deferred sinks to
 * ListenerRegistry, player listeners to PlaybackSession, and get to a Backfiller. Most of the work
 * is in get, which walks collection groups from the index store. Within a shared document budget,
 * it merges stored documents with pending overlays, updates index entries and advances each
 * group's read offset.
 */
package app.dispatch;

import androidx.compose.runtime.State;

import com.google.firebase.firestore.model.DocumentKey;

import com.google.firebase.firestore.model.mutation.PatchMutation;

import deferred.DeferredValue;
import deferred.ValueProvider;

import events.MapFloatingActions;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import androidx.media3.common.Player;

import kotlin.jvm.functions.Function1;

import local.Backfiller;
import local.DocumentsResult;
import local.DrawMode;
import local.IndexStore;

import mapmodel.MarkerWrapper;

import maps.MapController;

import model.IndexDefinition;
import model.MutableRecord;
import model.ReadOffset;
import model.StoredDocument;

import mutation.PendingChange;

import playback.PlaybackSession;

import registration.ListenerRegistry;

import result.ResultCallback;

import sinks.ListenerSink;

import sorted.OrderedMap;

import supply.InstanceSource;

import app.login.PhoneLoginViewModel;
import util.SlideItem;

public final class IndexBackfillTask implements MapController.MarkerActionListener, MapController.MarkerEventListener, DeferredValue.Handler, PhoneLoginViewModel, ResultCallback, MapFloatingActions.ListenerEvent {
    public final Object owner;

    public IndexBackfillTask(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onMarkerAction(MarkerWrapper marker) {
        ((MarkerRenderer) this.owner).getClass();
    }

    @Override
    public void onResult(Object obj) {
        ((Function1) ((State) this.owner).getValue()).invoke(obj);
    }

    @Override
    public void handle(ValueProvider provider) {
        ListenerRegistry registry = (ListenerRegistry) this.owner;
        // Setting the sink, flushing pending items and registering the listener all happen under
        // the registry's lock; the sink is assigned first so that the two later calls work against
        // it.
        synchronized (registry) {
            registry.sink = (ListenerSink) provider.get();
            registry.flushPending();
            registry.sink.register(registry.listener);
        }
    }

    // Backfills index entries collection group by collection group and returns how many documents were processed.
    @Override
    public Object get() {
        Backfiller backfiller = (Backfiller) this.owner;
        InstanceSource<IndexStore> indexStoreSource = backfiller.indexStoreSource;
        IndexStore indexStore = indexStoreSource.get();
        HashSet hashSet = new HashSet();
        // The budget counts documents, not groups; after each group, remaining falls by the number
        // of changed documents.
        int limit = backfiller.maxDocumentsToProcess;
        int remaining = limit;
        while (remaining > 0) {
            String collectionGroup = indexStore.nextCollectionGroup();
            // The loop stops when the store has no group left or returns one already processed in
            // this run, so no group is handled twice in one call.
            if (collectionGroup == null || hashSet.contains(collectionGroup)) {
                break;
            }
            SlideItem.debug("IndexBackfiller", "Processing collection: %s", collectionGroup);
            // The store and the documents view are fetched again from their sources on each round.
            IndexStore store = indexStoreSource.get();
            DrawMode drawMode = backfiller.documentsViewSource.get();
            ReadOffset minOffset = store.getMinOffset(collectionGroup);
            // At most remaining documents are read, starting after the group's stored offset.
            Map<DocumentKey, MutableRecord> documents = drawMode.documentCache.getAll(collectionGroup, minOffset, remaining);
            // Overlays are read only if the documents did not fill the budget, and only for the
            // leftover count. For example, with remaining 50 and 30 documents read, 20 overlays
            // are requested past the offset's largest batch id.
            Map<DocumentKey, PendingChange> overlays = documents.size() < remaining ? drawMode.overlayCache.getOverlays(minOffset.largestBatchId, remaining - documents.size(), collectionGroup) : new HashMap<>();
            // -1 means no overlay was seen; it stays -1 when the overlay map is empty.
            int maxBatchId = -1;
            for (PendingChange overlay : overlays.values()) {
                if (!documents.containsKey(overlay.change().key)) {
                    // Documents missing from the read set are looked up, or marked invalid when
                    // the overlay type is not PatchMutation.
                    documents.put(overlay.change().key, overlay.change() instanceof PatchMutation ? drawMode.documentCache.get(overlay.change().key) : MutableRecord.invalid(overlay.change().key));
                }
                // The highest batch id is tracked across every overlay, including those whose
                // document was already in the read set.
                maxBatchId = Math.max(maxBatchId, overlay.batchId());
            }
            drawMode.populateOverlays(overlays, documents.keySet());
            // Views are computed with an empty set, so no keys are excluded.
            DocumentsResult result = DocumentsResult.of(maxBatchId, drawMode.computeViews(documents, overlays, Collections.emptySet()));
            OrderedMap<DocumentKey, StoredDocument> changed = result.documents;
            store.updateIndexEntries(changed);
            Iterator<Map.Entry<DocumentKey, StoredDocument>> iterator = changed.iterator();
            // Starting from the group's current offset means the offset never moves backwards when
            // no document is newer.
            ReadOffset latestOffset = minOffset;
            while (iterator.hasNext()) {
                ReadOffset offset = IndexDefinition.Offsets.fromDocument(iterator.next().getValue());
                if (offset.compareTo(latestOffset) > 0) {
                    latestOffset = offset;
                }
            }
            Object[] args = new Object[1];
            // The new offset keeps the newest document's read time and key, plus the larger of the
            // result's batch id and the stored largest batch id. With no overlays, -1 loses to the
            // stored value, so the stored batch id is kept.
            ReadOffset newOffset = new ReadOffset(latestOffset.readTime, latestOffset.documentKey, Math.max(result.batchId, minOffset.largestBatchId));
            args[0] = newOffset;
            SlideItem.debug("IndexBackfiller", "Updating offset: %s", args);
            store.updateCollectionGroup(collectionGroup, newOffset);
            // A group that yields no changed documents leaves remaining unchanged; the
            // processed-group set is then what ends the loop.
            remaining -= changed.size();
            hashSet.add(collectionGroup);
        }
        // Returns the number of documents counted against the budget; for example, a limit of 100
        // with 40 remaining gives 60.
        return Integer.valueOf(limit - remaining);
    }

    @Override
    public void invoke(Object obj) {
        ((Player.ChangeListener) obj).onStateChanged(((PlaybackSession) this.owner).currentState());
    }
}

/*
 * Continuation for a Play Integrity token task. Given the token response, it wraps the token in a
 * TokenQuery and sends it through the owning TokenRequester on that requester's executor,
 * returning the resulting Task so the caller's chain continues with the send result. It also acts
 * as an info-window click listener when the owner is a MarkerRenderer.
 */
package app.dispatch;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import integrity.TokenQuery;
import integrity.TokenRequester;

import java.util.concurrent.Callable;

import mapmodel.MarkerWrapper;

import maps.MapController;

public final class IntegrityTokenContinuation implements MapController.InfoWindowClickListener, MapController.MarkerCallback, SuccessContinuation {
    public final Object owner;

    public IntegrityTokenContinuation(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onInfoWindowClick(MarkerWrapper marker) {
        ((MarkerRenderer) this.owner).getClass();
    }

    @Override
    public Task then(Object integrityTokenResponse) {
        IntegrityTokenResponse response = (IntegrityTokenResponse) integrityTokenResponse;
        final TokenRequester requester = (TokenRequester) this.owner;
        requester.getClass();
        final TokenQuery query = new TokenQuery(response.token());
        Callable<Object> callable = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return requester.send(query);
            }
        };
        // Tasks.call runs the send on the requester's executor, and an exception thrown by send
        // fails the returned Task.
        return Tasks.call(requester.executor, callable);
    }
}

/*
 * The kind set at construction selects one of three casts of the target, so each caller must pair
 * a kind with a target of the matching type.
 */
package app.dispatch;

import com.applovin.impl.sdk.k;

import local.BackgroundWorker;

// Runs one of several actions on the target, chosen by kind.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MarkerRenderer.RenderHandler) this.target).sendEmptyMessage(1);
                return;
            case 1:
                ((BackgroundWorker) this.target).thread.start();
                return;
            // Any kind other than 0 or 1 ends up here.
            default:
                k.j((k) this.target);
                return;
        }
    }
}

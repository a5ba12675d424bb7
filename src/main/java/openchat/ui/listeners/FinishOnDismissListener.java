/*
 * Finishes the open-chat creation activity whenever the dialog is dismissed, for whatever cause.
 */
package openchat.ui.listeners;

import android.content.DialogInterface;

import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final CreateOpenChatActivity activity;

    public FinishOnDismissListener(CreateOpenChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The activity ends whether the dismissal came from a button, a back press or code.
        activity.finish();
    }
}

/*
 * Dialog button listener that closes the owning open-chat creation activity, whichever button was
 * pressed.
 */
package openchat.ui.listeners;

import android.content.DialogInterface;

import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

public final class CloseOnClickListener implements DialogInterface.OnClickListener {
    public final CreateOpenChatActivity activity;

    public CloseOnClickListener(CreateOpenChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor which is consulted.
        activity.finish();
    }
}

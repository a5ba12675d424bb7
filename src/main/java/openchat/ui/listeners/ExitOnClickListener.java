/*
 * Dialog button listener that finishes the open-chat creation activity, ignoring which button
 * fired.
 */
package openchat.ui.listeners;

import android.content.DialogInterface;

import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

public final class ExitOnClickListener implements DialogInterface.OnClickListener {
    public final CreateOpenChatActivity activity;

    public ExitOnClickListener(CreateOpenChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Same effect as the close listener: the activity ends without setting a result here.
        activity.finish();
    }
}

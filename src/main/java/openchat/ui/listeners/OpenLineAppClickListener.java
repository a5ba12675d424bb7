package openchat.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

/**
 * Dialog button listener that tries to open the app whose package is named in the call, starting
 * its launcher entry from the activity.
 */
public final class OpenLineAppClickListener implements DialogInterface.OnClickListener {
    public final CreateOpenChatActivity activity;

    public OpenLineAppClickListener(CreateOpenChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = activity;
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("jp.naver.line.android");
        // On a null intent nothing happens, so the click is silently ignored and the dialog's own
        // handling continues.
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        }
    }
}

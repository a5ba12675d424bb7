/*
 * Observer that, once a created chat room's info arrives, returns it to the caller as the activity
 * result and closes the activity.
 */
package openchat.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.linecorp.linesdk.openchat.OpenChatRoomInfo;
import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

public final class OpenChatCreatedObserver<T> implements Observer {
    public final CreateOpenChatActivity activity;

    public OpenChatCreatedObserver(CreateOpenChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        // The observed value must be an OpenChatRoomInfo; any other type throws ClassCastException
        // before the result is set.
        OpenChatRoomInfo createdOpenChat = (OpenChatRoomInfo) t;
        // The result must be set before finish so the caller receives RESULT_OK with the room info
        // under the "arg_open_chatroom_info" key.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("arg_open_chatroom_info", createdOpenChat));
        activity.finish();
    }
}

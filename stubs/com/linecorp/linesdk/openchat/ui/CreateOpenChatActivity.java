// Stand-in for the LINE SDK's open-chat creation screen (the LINE SDK is not served here): no
// LINE service, so it shows nothing of its own.
package com.linecorp.linesdk.openchat.ui;

import android.app.Activity;

public class CreateOpenChatActivity extends Activity {
}

// Stand-in for the LINE SDK's login screen (the LINE SDK is not served here): there is no LINE
// service, so it returns a cancelled result at once.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.linecorp.linesdk.auth.LineLoginResult;

public class LineAuthenticationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED,
                new Intent().putExtra("authentication_result", LineLoginResult.canceledError()));
        finish();
    }
}

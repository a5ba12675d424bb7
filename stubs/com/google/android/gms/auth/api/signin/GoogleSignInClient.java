// Stand-in for Google sign-in's GoogleSignInClient (Play services auth is not served here): its
// intent names the sign-in screen, which no app on this device answers.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        // Completes at once without signing anything out, unlike the real client.
        return Tasks.forResult(null);
    }
}

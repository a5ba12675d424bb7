// Stand-in for the LINE SDK's EncryptorHolder (the LINE SDK is not served here): the stand-in
// login keeps no secrets, so there is no key to prepare.
package com.linecorp.android.security.encryption;

import android.content.Context;

public final class EncryptorHolder {
    private EncryptorHolder() {
    }

    public static void initializeOnWorkerThread(Context context) {
    }
}

// Stand-in for Play Integrity's IntegrityTokenResponse (Play Integrity is not served here).
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
    public abstract String token();
}

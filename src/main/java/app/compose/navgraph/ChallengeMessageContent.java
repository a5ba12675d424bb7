/*
 * Composable body that shows ChallengeScreen with the challenge id and message captured when the
 * route ran.
 */
package app.compose.navgraph;

import androidx.compose.runtime.Composer;
import app.challenge.ChallengeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChallengeMessageContent extends Lambda implements Function2 {
    public final /* synthetic */ String challengeId;
    public final /* synthetic */ String challengeMessage;

    public ChallengeMessageContent(String str, String str2) {
        super(2);
        this.challengeId = str;
        this.challengeMessage = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the standard Compose skip check. When the changed flags report no change and the
        // composer can skip, the earlier output is kept and ChallengeScreen is not called again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChallengeScreenKt.ChallengeScreen(this.challengeId, this.challengeMessage, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * One Compose content callback class serves two targets, and kind decides which composable gets
 * the captured data. Kind 0 casts data to DailyChallenge and renders DailyChallengeMessage; any
 * other kind casts it to Function0 and renders emptyMapButton. In both branches the received
 * Composer is forwarded, and the captured flags get their lowest bit set and pass through
 * updateChangedFlags. The second invoke argument is ignored.
 */
package app.challenge2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.map.MemoriesMiniMapKt;

import com.jalvivio.belrara.data.model.DailyChallenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class DualContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object data;
    public final int flags;

    /**
     * Arguments come in the order flags, kind, data. If data does not match the chosen kind,
     * invoke throws ClassCastException.
     */
    public DualContentLambda(int flags, int kind, Object data) {
        super(2);
        this.kind = kind;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        switch (kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DailyChallengeMessageBoxKt.DailyChallengeMessage((DailyChallenge)this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MemoriesMiniMapKt.emptyMapButton((Function0)this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws one grid cell of a daily-challenge list. It reads the Pair at the given index from $items,
 * builds ChallengeItemUIProps from the DailyChallenge and the pair's Boolean, and draws it with
 * ChallengeItem, unless Compose's change flags let the cell be skipped.
 */
package app.challenge;

import com.jalvivio.belrara.data.model.DailyChallenge;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ChallengeItemRenderer extends Lambda implements Function4 {
    public final List $items;

    public ChallengeItemRenderer(List list) {
        super(4);
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        LazyGridItemScope itemScope = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the scope's bits under mask 14 are zero, the composer is asked: 4 means changed, 2
        // means the same.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: changed 128 with both parameters the same gives 128|2|16 = 146, so a skipping
        // composer skips the cell; changed 0 gives 18, and the cell is drawn.
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            Pair pair = (Pair) this.$items.get(index);
            composer.startReplaceableGroup(507516261);
            DailyChallenge dailyChallenge = (DailyChallenge) pair.getFirst();
            ChallengeItemKt.ChallengeItem(new ChallengeItemUIProps(dailyChallenge.getId(), dailyChallenge.getMessage(), dailyChallenge.getPreviewImageURL(), dailyChallenge.getPreviewPhotoId(), dailyChallenge.getIcon(), (Boolean) pair.getSecond()), composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

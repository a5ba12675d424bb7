package app.challenge;

import com.jalvivio.belrara.data.model.DailyChallenge;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Lazy list item composable that builds UI props from a challenge and flag pair.
 */
public final class ChallengeItemRenderer extends ue.m_2 implements te.o_2 {
    public final List $items;

    public ChallengeItemRenderer(List list) {
        super(4);
        this.$items = list;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        n0.x_2 itemScope = (n0.x_2) obj;
        int index = ((Number) obj2).intValue();
        G0.l_2 composer = (G0.l_2) obj3;
        int changed = ((Number) obj4).intValue();
        // If the caller gave no stability bits for the scope, compare it now: 4 means changed, 2
        // means unchanged.
        if ((changed & 14) == 0) {
            dirty = (composer.I(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same step applies to the index bits, where 32 means changed and 16 means unchanged.
        if ((changed & 112) == 0) {
            dirty |= composer.h(index) ? 32 : 16;
        }
        // Masked bits equal to 146 mean nothing changed; rendering is skipped only when the
        // composer also allows skipping.
        if ((dirty & 731) != 146 || !composer.r()) {
            Pair pair = (Pair) this.$items.get(index);
            // Group start, matched by the end call after the item, so the group is never left
            // open.
            composer.e(507516261);
            DailyChallenge dailyChallenge = (DailyChallenge) pair.getFirst();
            ChallengeItemKt.ChallengeItem(new ChallengeItemUIProps(dailyChallenge.getId(), dailyChallenge.getMessage(), dailyChallenge.getPreviewImageURL(), dailyChallenge.getPreviewPhotoId(), dailyChallenge.getIcon(), (Boolean) pair.getSecond()), composer, 0);
            composer.F();
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}

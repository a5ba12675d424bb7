/*
 * Stateless composable content that draws FriendSearchContactContent, passing null for its two
 * leading arguments with a defaults mask of 3. It skips the draw when the flags equal 2 under mask
 * 11 and skipping is allowed.
 */
package contacts;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SecondaryContentLambda extends Lambda implements Function2 {
    public static final SecondaryContentLambda INSTANCE = new SecondaryContentLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FriendSearchContactContentKt.FriendSearchContactContent(null, null, composer, 0, 3);
        }
        return Unit.INSTANCE;
    }

    public SecondaryContentLambda(int i) {
        super(i);
    }
}

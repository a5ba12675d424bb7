/*
 * Click handler that passes one fixed link string to the stored URL-opening function each time it
 * is invoked.
 */
package profile.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstagramLinkClick extends Lambda implements Function0 {
    public final Function1<String, Unit> openUrl;

    public InstagramLinkClick(Function1<? super String, Unit> function1) {
        super(0);
        // The cast narrows Function1<? super String, Unit> to Function1<String, Unit>. A function
        // that accepts a supertype of String also accepts a String, so calls through this field
        // stay valid.
        this.openUrl = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.openUrl.invoke("https://www.instagram.com/example_brand");
        return Unit.INSTANCE;
    }
}

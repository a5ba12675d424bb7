package app.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Route singleton "what_is_whats_up"; equality is by type, so hashCode is a fixed constant.
 */
public final class WhatIsWhatsUp extends NavRoute {

    @NotNull
    public static final WhatIsWhatsUp INSTANCE = new WhatIsWhatsUp("what_is_whats_up");
    /** The route read from the class, as Kotlin callers read it from an object. */
    public static final String route = ((NavRoute) INSTANCE).route;

    public WhatIsWhatsUp(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WhatIsWhatsUp);
    }

    @Override
    public final int hashCode() {
        return -1666446431;
    }

    @Override
    @NotNull
    public final String toString() {
        return "WhatIsWhatsUp";
    }
}

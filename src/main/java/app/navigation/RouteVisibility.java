/*
 * Two route visibilities, each a singleton subclass that carries its label string in the
 * visibility field: PrivateRoutes holds "private" and PublicRoutes holds "public".
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public abstract class RouteVisibility {

    @NotNull
    public final String visibility;

    public static final class PrivateRoutes extends RouteVisibility {

        @NotNull
        public static final PrivateRoutes INSTANCE = new PrivateRoutes("private");

        public PrivateRoutes(String visibility) {
            super(visibility);
        }

        @Override
        public final boolean equals(Object obj) {
            // Any PrivateRoutes equals any other regardless of its label, which matches the
            // constant hash code.
            return this == obj || (obj instanceof PrivateRoutes);
        }

        @Override
        public final int hashCode() {
            return -1613543202;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PrivateRoutes";
        }
    }

    public static final class PublicRoutes extends RouteVisibility {

        @NotNull
        public static final PublicRoutes INSTANCE = new PublicRoutes("public");

        public PublicRoutes(String visibility) {
            super(visibility);
        }

        @Override
        public final boolean equals(Object obj) {
            // Uses the same type-based equality as PrivateRoutes; toString gives the class name,
            // not the "public" label.
            return this == obj || (obj instanceof PublicRoutes);
        }

        @Override
        public final int hashCode() {
            return 984279746;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PublicRoutes";
        }
    }

    /**
     * Stores the label as given; each shown INSTANCE passes a fixed literal.
     */
    public RouteVisibility(String str) {
        this.visibility = str;
    }
}

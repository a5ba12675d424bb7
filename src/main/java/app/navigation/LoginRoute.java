/*
 * Names four screens of a sign-in flow as singleton subclasses of one abstract type. Each
 * subclass's constructor stores a fixed route string, with no arguments, in the shared final field
 * route. Equality depends only on the subclass, and hashCode returns a per-class constant.
 * toString gives the simple class name rather than the route, so code that needs the navigable
 * string must read route.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public abstract class LoginRoute {
    /**
     * Set once by the constructor and read directly, since there is no getter; none of the four
     * login routes contains a placeholder.
     */
    @NotNull
    public final String route;

    public LoginRoute(String route) {
        this.route = route;
    }

    /**
     * Singleton for route login_phone_screen; the public constructor still allows other objects,
     * which equals treats as the same destination.
     */
    public static final class LoginByPhoneScreen extends LoginRoute {
        @NotNull
        public static final LoginByPhoneScreen instance = new LoginByPhoneScreen("login_phone_screen");

        public LoginByPhoneScreen(String route) {
            super(route);
        }

        /**
         * Compares by type only, so the route field is not consulted; null fails the instanceof
         * test and yields false.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginByPhoneScreen)) {
                return false;
            }
            return true;
        }

        /**
         * Fixed per-class constant, consistent with the type-only equals.
         */
        @Override
        public final int hashCode() {
            return 1485293168;
        }

        /**
         * Returns the simple class name, never the route string.
         */
        @Override
        @NotNull
        public final String toString() {
            return "LoginByPhoneScreen";
        }
    }

    public static final class LoginScreen extends LoginRoute {
        @NotNull
        public static final LoginScreen instance = new LoginScreen("login_screen");

        public LoginScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 376464703;
        }

        @Override
        @NotNull
        public final String toString() {
            return "LoginScreen";
        }
    }

    /**
     * Route login_verify_screen carries no argument placeholder, unlike the templated routes in
     * NavRoute.
     */
    public static final class LoginVerifyScreen extends LoginRoute {
        @NotNull
        public static final LoginVerifyScreen instance = new LoginVerifyScreen("login_verify_screen");

        public LoginVerifyScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginVerifyScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 796504280;
        }

        @Override
        @NotNull
        public final String toString() {
            return "LoginVerifyScreen";
        }
    }

    /**
     * Route welcome_screen; a negative hashCode constant is valid as long as it never changes.
     */
    public static final class WelcomeScreen extends LoginRoute {
        @NotNull
        public static final WelcomeScreen instance = new WelcomeScreen("welcome_screen");

        public WelcomeScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WelcomeScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1286694920;
        }

        @Override
        @NotNull
        public final String toString() {
            return "WelcomeScreen";
        }
    }
}

/*
 * Holds one shared default Config, built with the argument 0.
 */
package constants;

import config.Config;

import org.jetbrains.annotations.NotNull;

public final class Defaults {
   @NotNull
   public static final Config DEFAULT = new Config(0);
}

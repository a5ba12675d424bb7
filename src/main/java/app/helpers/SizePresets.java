/*
 * Four fixed SizePreset constants, small to xlarge, created once at class load; each argument
 * grows from one preset to the next, and the two float values are equal within every preset.
 */
package app.helpers;

import org.jetbrains.annotations.NotNull;

/**
 * 尺寸预设
 */
public final class SizePresets {
    @NotNull
    public static final SizePreset small = new SizePreset(247, 25, 45, 110F, 110F, 10);

    @NotNull
    public static final SizePreset medium = new SizePreset(405, 30, 60, 180F, 180F, 13);

    @NotNull
    public static final SizePreset large = new SizePreset(562, 40, 84, 250F, 250F, 18);

    @NotNull
    public static final SizePreset xlarge = new SizePreset(720, 50, 108, 320F, 320F, 20);
}

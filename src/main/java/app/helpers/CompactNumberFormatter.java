/*
 * Turns an int count into a short label: 0 to 999 and negative values stay as plain digits, while
 * larger values are divided by 1000, 1,000,000 or 1e9 and given a k, M or B suffix.
 */
package app.helpers;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.jetbrains.annotations.NotNull;


/**
 * 数字格式化
 */
public final class CompactNumberFormatter {
    /**
     * 将大数字格式化为，k M B的单位表示
     */
    @NotNull
    public static final String format(int i) {
        String result;
        String plain = String.valueOf(i);
        NumberFormat wholeFormat = new DecimalFormat("##");
        NumberFormat decimalFormat = new DecimalFormat("##.#");
        double divisor = 0.0d;
        String suffix = "";
        if (1000 <= i ? i < 1000000 : false) {
            suffix = "k";
            divisor = 1000.0d;
        } else if (1000000 <= i ? i < 1000000000 : false) {
            suffix = "M";
            divisor = 1000000.0d;
        } else if (i >= 1000000000) {
            suffix = "B";
            divisor = 1.0E9d;
        }
        if (divisor == 0.0d) {
            return plain;
        }
        double quotient = (double) i / divisor;
        String wholeText = wholeFormat.format(quotient);
        // One-digit quotients keep one decimal, so 1,500 gives 1.5k and 2,000 gives 2k; longer
        // ones drop the fraction, so 12,345 gives 12k. Separators follow the default locale.
        if (wholeText.length() >= 2) {
            result = String.valueOf((long) quotient) + suffix;
        } else {
            result = decimalFormat.format(quotient) + suffix;
        }
        return result;
    }
}

/*
 * Formats doubles to a fixed number of decimal places and compares floats within a tolerance. For
 * 0 to 10 places it reuses one cached DecimalFormat and StringBuffer per place count under a
 * shared lock, and larger counts fall back to String.format. Both paths use English symbols, so
 * the separator is always a dot.
 */
package numeric;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.util.Locale;

public class DoubleUtil {
    public final static String[] patterns = new String[11];
    public final static DecimalFormat[] formatters = new DecimalFormat[patterns.length];
    public final static StringBuffer[] buffers = new StringBuffer[patterns.length];
    public final static FieldPosition noField = new FieldPosition(-1);
    public static long[] powersOfTen = new long[11];

    static {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        String current = "0";
        // Builds the patterns "0", "0.0", "0.00" and so on, so index i gives exactly i fraction
        // digits; the dot is added only after the first pattern.
        for (int i = 0; i < formatters.length; i++) {
            patterns[i] = current;
            formatters[i] = new DecimalFormat(current, symbols);
            if (i == 0) current += ".";
            current += "0";
            buffers[i] = new StringBuffer();
        }

        powersOfTen[0] = 1L;
        for (int i = 1; i < powersOfTen.length; i++) {
            powersOfTen[i] = powersOfTen[i - 1] * 10;
        }
    }

    public static int toInt(boolean b) {
        return b ? 1 : 0;
    }

    public static final byte[] lock = new byte[0];

    public static String formatDecimal(double val, int bit) {
        if (bit < 0) {
            throw new IllegalArgumentException("bit cannot < 0");
        }
        if (bit < formatters.length) {
            // DecimalFormat and the reused buffers are not thread-safe, so every cached call
            // shares this one lock.
            synchronized (lock) {
                final DecimalFormat format = formatters[bit];
                StringBuffer buffer = buffers[bit];
                buffer.setLength(0);
                return format.format(val, buffer, noField).toString();
            }
        }

        // For example, bit 12 gives "%.12f".
        String pattern = "%." + bit + "f";
        return String.format(Locale.ENGLISH, pattern, val);
    }

    public static boolean nearlyEquals(double a, double b) {
        return nearlyEquals(a, b, 1e-8);
    }

    public static boolean nearlyEquals(double a, double b, double epsilon) {
        // NaN is never near anything, itself included; otherwise the gap must be strictly below
        // epsilon.
        if (Double.isNaN(a) || Double.isNaN(b)) {
            return false;
        }
        double diff = Math.abs(a - b);
        return diff < epsilon;
    }

    public static boolean nearlyEquals(float a, float b) {
        return nearlyEquals(a, b, 1e-8f);
    }

    public static boolean nearlyEquals(float a, float b, float epsilon) {
        if (Float.isNaN(a) || Float.isNaN(b)) {
            return false;
        }
        float diff = Math.abs(a - b);
        return diff < epsilon;
    }
}

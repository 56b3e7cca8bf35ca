package numeric;

/**
 * Vector arithmetic.
 */
public class VectorMath {

    /**
     * The dot product over the length of the shorter vector.
     */
    public static double dot(double[] a, double[] b) {
        double sum = 0;
        for (int i = 0, n = Math.min(a.length, b.length); i < n; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }
}

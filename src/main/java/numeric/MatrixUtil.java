package numeric;

/**
 * Matrix helpers.
 */
public class MatrixUtil {

    /**
     * Joins the rows of matrix, in order, into one vector.
     */
    public static double[] toVector(double[][] matrix) {
        int length = 0;
        for (double[] row : matrix) {
            length += row.length;
        }
        double[] vector = new double[length];
        int p = 0;
        for (double[] row : matrix) {
            System.arraycopy(row, 0, vector, p, row.length);
            p += row.length;
        }
        return vector;
    }
}

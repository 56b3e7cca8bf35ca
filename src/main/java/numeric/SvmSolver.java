/*
 * Turns a feature vector into weights for size items. For each pair i<j it applies a clamped
 * logistic to a linear score, then merges those pairwise probabilities into one normalized weight
 * per item. The affinity and rowSums fields are overwritten on every call, and rowSums itself is
 * returned.
 */
package numeric;

public class SvmSolver extends Estimator {

    public static double[][] pairWeights = new double[3][141];
    public static double[] pairBias = new double[pairWeights.length];

    public int size = Config.span;
    public double[][] affinity = new double[size][size];
    public double[] rowSums = new double[size];

    @Override
    public String getName() {
        return "SVM";
    }

    @Override
    public void prepare() {

    }


    @Override
    public void reset() {

    }

    @Override
    public double[] computeWeights(double[] infos) {
        // p walks the upper triangle of the pair matrix row by row
        for (int i = 0, p = 0; i < size - 1; i++) {
            for (int j = i + 1; j < size; j++, p++) {
                double val = VectorMath.dot(infos, pairWeights[p]) + pairBias[p];
                // Clamping keeps exp finite, so affinity stays strictly between 0 and 1 and its
                // reciprocals below stay finite.
                if (val > 100) {
                    val = 100;
                }
                if (val < -100) {
                    val = -100;
                }

                affinity[i][j] = 1 / (1 + Math.exp(-val / 1));
                // Equals 1 minus affinity[i][j].
                affinity[j][i] = 1 / (1 + Math.exp(val / 1));
            }
        }

        double sum = 0;
        for (int i = 0; i < size; i++) {
            rowSums[i] = 0;
            for (int j = 0; j < size; j++) {
                if (i != j) {
                    rowSums[i] += 1 / affinity[i][j];
                }
            }
            // Each weight is 1/(sum of 1/p minus (size-2)). With size 3 and every p at 0.5, this
            // is 1/(4-1)=1/3 each, and normalizing keeps 1/3.
            sum += (rowSums[i] = 1 / (rowSums[i] - (size - 2.0)));
        }
        for (int i = 0; i < size; i++) {
            rowSums[i] /= sum;
        }
        return rowSums;
    }

    @Override
    public double[] transform(double[][] genome) {
        return MatrixUtil.toVector(genome);
    }

    @Override
    public void finish() {

    }
}

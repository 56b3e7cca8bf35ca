package numeric;

/**
 * A weighting model: prepare, then computeWeights for each input built by transform, then finish;
 * reset clears its state.
 */
public abstract class Estimator {

    public abstract String getName();

    public abstract void prepare();

    public abstract void reset();

    /**
     * Returns one weight for each of the Config.span items, computed from infos.
     */
    public abstract double[] computeWeights(double[] infos);

    /**
     * Turns a matrix of features into the input vector computeWeights takes.
     */
    public abstract double[] transform(double[][] genome);

    public abstract void finish();
}

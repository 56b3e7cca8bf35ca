package numeric;

/**
 * Settings shared by the estimators.
 */
public class Config {

    /**
     * How many items an estimator weighs against each other.
     */
    public static int span = 3;
}

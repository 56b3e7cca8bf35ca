package span;

/**
 * Hooks for span and plan items handed over as plain objects. The items carry no state that is
 * read here, so both calls leave them as they are.
 */
public abstract class SpanHelper {

    /**
     * Called when a payment plan is chosen.
     */
    public static void select(Object plan) {
    }

    /**
     * Called for the first span of a text before it is shown.
     */
    public static void apply(Object span) {
    }
}

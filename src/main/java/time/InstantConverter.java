/*
 * Converts a temporal value to an Instant; Instant.from throws DateTimeException when no instant
 * can be derived.
 */
package time;

import java.time.Instant;
import java.time.temporal.TemporalAccessor;

public abstract class InstantConverter {
    public static Instant toInstant(TemporalAccessor temporalAccessor) {
        return Instant.from(temporalAccessor);
    }
}

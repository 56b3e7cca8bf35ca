/*
 * Returns the JVM's default time zone, read again on every call.
 */
package time;

import java.time.ZoneId;

public abstract class ZoneHelper {
    public static ZoneId defaultZone() {
        return ZoneId.systemDefault();
    }
}

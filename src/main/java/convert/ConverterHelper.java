/*
 * Runs a converter with a fallback value. If the conversion throws, the exception is either
 * rethrown or swallowed in favour of the fallback, depending on ignoreException.
 */
package convert;

import cn.hutool.core.convert.Converter;

public abstract class ConverterHelper {
    public static Object convertOrDefault(Converter converter, Object value, Object defaultValue, boolean ignoreException) {
        try {
            return converter.convert(value, defaultValue);
        } catch (Exception e) {
            if (!ignoreException) {
                throw e;
            }
            return defaultValue;
        }
    }
}

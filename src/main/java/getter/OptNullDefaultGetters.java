/*
 * Typed lookups with a caller-supplied fallback. Each method first fetches the raw object with
 * getObj. If that is null, it returns defaultValue without calling Convert. Otherwise it passes
 * the object and defaultValue to the matching Convert method, which turns the object into the
 * target type. The same pattern repeats for every type, so a new type should keep both steps: the
 * null check and the conversion that receives the default.
 */
package getter;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.getter.OptNullBasicTypeFromObjectGetter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public abstract class OptNullDefaultGetters {
    public static BigDecimal getBigDecimalOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, BigDecimal defaultValue) {
        Object obj = getter.getObj(value);
        // The null check runs first, so Convert only ever sees a non-null object. A missing value
        // always yields defaultValue unchanged.
        return obj == null ? defaultValue : Convert.toBigDecimal(obj, defaultValue);
    }

    public static BigInteger getBigIntegerOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, BigInteger defaultValue) {
        Object obj = getter.getObj(value);
        return obj == null ? defaultValue : Convert.toBigInteger(obj, defaultValue);
    }

    public static Boolean getBooleanOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, Boolean defaultValue) {
        Object obj = getter.getObj(value);
        // A stored string such as "true" goes through Convert.toBool. A null lookup returns the
        // Boolean default, which may itself be null.
        return obj == null ? defaultValue : Convert.toBool(obj, defaultValue);
    }

    public static Byte getByteOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, Byte defaultValue) {
        Object obj = getter.getObj(value);
        return obj == null ? defaultValue : Convert.toByte(obj, defaultValue);
    }

    public static Character getCharacterOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, Character defaultValue) {
        Object obj = getter.getObj(value);
        return obj == null ? defaultValue : Convert.toChar(obj, defaultValue);
    }

    public static Date getDateOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, Date defaultValue) {
        Object obj = getter.getObj(value);
        // Convert.toDate parses strings and other date-like objects, and defaultValue is handed to
        // it as its fallback.
        return obj == null ? defaultValue : Convert.toDate(obj, defaultValue);
    }

    public static Double getDoubleOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, Double defaultValue) {
        Object obj = getter.getObj(value);
        return obj == null ? defaultValue : Convert.toDouble(obj, defaultValue);
    }

    public static Enum getEnumOrDefault(OptNullBasicTypeFromObjectGetter getter, Class enumClass, Object value, Enum defaultValue) {
        Object obj = getter.getObj(value);
        // enumClass tells Convert which enum to look the object up in.
        return obj == null ? defaultValue : Convert.toEnum(enumClass, obj, defaultValue);
    }

    public static Float getFloatOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, Float defaultValue) {
        Object obj = getter.getObj(value);
        return obj == null ? defaultValue : Convert.toFloat(obj, defaultValue);
    }

    public static Integer getIntegerOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, Integer defaultValue) {
        Object obj = getter.getObj(value);
        // Example: if getObj returns the string "12", the result is Integer 12. If getObj returns
        // null and defaultValue is 5, the result is 5.
        return obj == null ? defaultValue : Convert.toInt(obj, defaultValue);
    }

    public static Long getLongOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, Long defaultValue) {
        Object obj = getter.getObj(value);
        return obj == null ? defaultValue : Convert.toLong(obj, defaultValue);
    }

    public static Short getShortOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, Short defaultValue) {
        Object obj = getter.getObj(value);
        return obj == null ? defaultValue : Convert.toShort(obj, defaultValue);
    }

    public static String getStringOrDefault(OptNullBasicTypeFromObjectGetter getter, Object value, String defaultValue) {
        Object obj = getter.getObj(value);
        // A non-null object of any type is turned into text by Convert.toStr. Only a null lookup
        // goes straight to defaultValue.
        return obj == null ? defaultValue : Convert.toStr(obj, defaultValue);
    }
}

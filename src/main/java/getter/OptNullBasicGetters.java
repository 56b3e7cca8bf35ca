/*
 * Static shortcuts over an OptNullBasicTypeGetter. Each one calls the matching typed getter with
 * null as the default, so the getter's default path yields null instead of a caller-chosen value.
 * Every return type is a wrapper or reference type, so that null can come back without unboxing.
 * Callers therefore check the result for null rather than testing for a sentinel value.
 */
package getter;

import cn.hutool.core.getter.OptNullBasicTypeGetter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public abstract class OptNullBasicGetters {
    public static BigDecimal getBigDecimal(OptNullBasicTypeGetter getter, Object value) {
        return getter.getBigDecimal(value, null);
    }

    public static BigInteger getBigInteger(OptNullBasicTypeGetter getter, Object value) {
        return getter.getBigInteger(value, null);
    }

    /**
     * The getter method is named getBool, but the result is a Boolean wrapper, so a null default
     * passes through.
     */
    public static Boolean getBoolean(OptNullBasicTypeGetter getter, Object value) {
        return getter.getBool(value, null);
    }

    public static Byte getByte(OptNullBasicTypeGetter getter, Object value) {
        return getter.getByte(value, null);
    }

    public static Character getCharacter(OptNullBasicTypeGetter getter, Object value) {
        return getter.getChar(value, null);
    }

    public static Date getDate(OptNullBasicTypeGetter getter, Object value) {
        return getter.getDate(value, null);
    }

    public static Double getDouble(OptNullBasicTypeGetter getter, Object value) {
        return getter.getDouble(value, null);
    }

    /**
     * enumClass comes before value, following the getter's own argument order. The result is a raw
     * Enum, so callers cast it to the concrete enum type.
     */
    public static Enum getEnum(OptNullBasicTypeGetter getter, Class enumClass, Object value) {
        return getter.getEnum(enumClass, value, null);
    }

    public static Float getFloat(OptNullBasicTypeGetter getter, Object value) {
        return getter.getFloat(value, null);
    }

    public static Integer getInt(OptNullBasicTypeGetter getter, Object value) {
        return getter.getInt(value, null);
    }

    public static Long getLong(OptNullBasicTypeGetter getter, Object value) {
        return getter.getLong(value, null);
    }

    /**
     * getObj does no type conversion, so this returns whatever the getter holds, or null.
     */
    public static Object getObject(OptNullBasicTypeGetter getter, Object value) {
        return getter.getObj(value, null);
    }

    public static Short getShort(OptNullBasicTypeGetter getter, Object value) {
        return getter.getShort(value, null);
    }

    public static String getString(OptNullBasicTypeGetter getter, Object value) {
        return getter.getStr(value, null);
    }
}

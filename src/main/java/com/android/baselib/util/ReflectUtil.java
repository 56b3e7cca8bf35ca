package com.android.baselib.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the type arguments a subclass gives to its generic superclass.
 */
public abstract class ReflectUtil {

    /**
     * The first type argument, e.g. MyResponse for a listener declared as
     * {@code new Listener<MyResponse>() {}}.
     */
    public static Class<?> getGenericType(Class<?> clazz) {
        return getGenericType(clazz, 0);
    }

    /**
     * The type argument at index, taken from the nearest superclass that declares it with a
     * concrete class. Object.class when none does.
     */
    public static Class<?> getGenericType(Class<?> clazz, int index) {
        Class<?> current = clazz;
        while (current != null && current != Object.class) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length) {
                    Type arg = args[index];
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                    if (arg instanceof ParameterizedType) {
                        return (Class<?>) ((ParameterizedType) arg).getRawType();
                    }
                }
            }
            current = current.getSuperclass();
        }
        return Object.class;
    }
}

package com.android.baselib.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.baselib.MiaoLibApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps flags, texts, beans and lists in the application's SharedPreferences. Booleans,
 * numbers and texts are stored as themselves; beans and lists as JSON (fastjson).
 */
public abstract class SpHelper {

    private static final String NAME = "sp_helper";

    private static SharedPreferences sp() {
        Context ctx = MiaoLibApplication.getContext();
        return ctx == null ? null : ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a boolean, number or text as itself, anything else (bean, list) as JSON.
     */
    public static void put(String key, Object value) {
        SharedPreferences sp = sp();
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, JSON.toJSONString(value));
        }
        editor.apply();
    }

    /**
     * The value under key, of the same kind as defaultValue (a Boolean, number, String or bean);
     * defaultValue when nothing is stored.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (sp == null || !sp.contains(key)) {
            return defaultValue;
        }
        Object stored = sp.getAll().get(key);
        if (defaultValue == null || defaultValue instanceof String) {
            return stored == null ? defaultValue : String.valueOf(stored);
        }
        if (defaultValue instanceof Double && stored instanceof String) {
            try {
                return Double.valueOf((String) stored);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        if (defaultValue instanceof Boolean || defaultValue instanceof Number) {
            return stored != null && stored.getClass() == defaultValue.getClass() ? stored : defaultValue;
        }
        Object bean = parse(stored, defaultValue.getClass());
        return bean == null ? defaultValue : bean;
    }

    private static <T> T parse(Object stored, Class<T> clazz) {
        if (!(stored instanceof String) || TextUtils.isEmpty((String) stored)) {
            return null;
        }
        try {
            return JSON.parseObject((String) stored, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores a bean as JSON. */
    public static void putObject(String key, Object object) {
        put(key, object);
    }

    /** Same as putObject. */
    public static void saveObject(String key, Object object) {
        put(key, object);
    }

    /** Same as putObject. */
    public static void save(String key, Object object) {
        put(key, object);
    }

    /**
     * The bean stored under key, of defaultObject's class; defaultObject when none is stored.
     */
    public static Object getObject(String key, Object defaultObject) {
        return get(key, defaultObject);
    }

    /**
     * The bean stored under key, or null when none is stored.
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        SharedPreferences sp = sp();
        return sp == null ? null : parse(sp.getAll().get(key), clazz);
    }

    /** Stores a list as a JSON array. */
    public static void putList(String key, List<?> list) {
        put(key, list);
    }

    /** Same as putList. */
    public static void saveList(String key, List<?> list) {
        put(key, list);
    }

    /**
     * The list stored under key with items of the given class; an empty list when none.
     */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        SharedPreferences sp = sp();
        Object stored = sp == null ? null : sp.getAll().get(key);
        if (stored instanceof String && !TextUtils.isEmpty((String) stored)) {
            try {
                List<T> list = JSON.parseArray((String) stored, clazz);
                if (list != null) {
                    return list;
                }
            } catch (RuntimeException e) {
                // not a list of this class: treated as none stored
            }
        }
        return new ArrayList<T>();
    }

    /** Same as getList. */
    public static <T> List<T> getListData(String key, Class<T> clazz) {
        return getList(key, clazz);
    }
}

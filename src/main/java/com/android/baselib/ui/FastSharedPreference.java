package com.android.baselib.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.baselib.MiaoLibApplication;

/**
 * Keeps small values and whole beans in one SharedPreferences file. Beans are stored as JSON
 * under their class name, so there is one stored bean per class. A null context falls back to
 * the application.
 */
public abstract class FastSharedPreference {

    /** Name of the preferences file; also the store key of getObject(Class, String). */
    private static final String NAME = "fast_shared_preference";

    /**
     * The preferences file behind this class, or null with no context at all.
     */
    public static SharedPreferences getPreferences(Context context) {
        Context ctx = context != null ? context : MiaoLibApplication.getContext();
        if (ctx == null) {
            return null;
        }
        return ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The name under which getPreferences keeps its values; pass it to getObject(Class, String).
     */
    public static String getStoreKey(Context context) {
        return NAME;
    }

    private static Object raw(Context context, String key) {
        SharedPreferences sp = getPreferences(context);
        return sp == null ? null : sp.getAll().get(key);
    }

    // ---- text ----

    /**
     * The value stored under key as text, or "" when nothing is stored.
     */
    public static String getString(Context context, String key) {
        Object value = raw(context, key);
        return value == null ? "" : String.valueOf(value);
    }

    /** Same as getString. */
    public static String getData(Context context, String key) {
        return getString(context, key);
    }

    /** Same as getString. */
    public static String getValue(Context context, String key) {
        return getString(context, key);
    }

    /** Same as getString. */
    public static String readString(Context context, String key) {
        return getString(context, key);
    }

    /** Same as getString. */
    public static String getStringValue(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = getPreferences(context);
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    /** Same as putString. */
    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    /** Same as putString. */
    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    /**
     * Stores a boolean, int, long or float as that type and anything else as text.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences sp = getPreferences(context);
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    // ---- booleans and numbers ----

    public static void putBoolean(Context context, String key, boolean value) {
        put(context, key, value);
    }

    /**
     * The boolean under key; a stored text counts as true when it is "true". False when absent.
     */
    public static boolean getBoolean(Context context, String key) {
        Object value = raw(context, key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && "true".equalsIgnoreCase(String.valueOf(value));
    }

    public static void putInt(Context context, String key, int value) {
        put(context, key, value);
    }

    /**
     * The number under key; a stored text is parsed. 0 when absent or not a number.
     */
    public static int getInt(Context context, String key) {
        Object value = raw(context, key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    // ---- beans ----

    /**
     * Stores the bean as JSON under its class name, replacing the one stored before.
     */
    public static void putObject(Object object, SharedPreferences sp) {
        if (object == null || sp == null) {
            return;
        }
        sp.edit().putString(object.getClass().getName(), JSON.toJSONString(object)).apply();
    }

    /** Same as putObject, in the file of getPreferences(context). */
    public static void saveObject(Context context, Object object) {
        putObject(object, getPreferences(context));
    }

    /** Stores a call record bean like saveObject. */
    public static void saveCallRecord(Context context, Object callRecord) {
        saveObject(context, callRecord);
    }

    /** Stores a growth bean like saveObject. */
    public static void putGrowthBean(Context context, Object growthBean) {
        saveObject(context, growthBean);
    }

    /**
     * The bean of this class stored with putObject, or null when none is stored.
     */
    public static <T> T getObject(Class<T> clazz, SharedPreferences sp) {
        if (sp == null) {
            return null;
        }
        String json = sp.getString(clazz.getName(), null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The bean of this class in the preferences file named storeKey (see getStoreKey).
     */
    public static <T> T getObject(Class<T> clazz, String storeKey) {
        Context ctx = MiaoLibApplication.getContext();
        if (ctx == null) {
            return null;
        }
        return getObject(clazz, ctx.getSharedPreferences(storeKey, Context.MODE_PRIVATE));
    }

    /** The bean of this class stored with saveObject, or null. */
    public static <T> T getObject(Context context, Class<T> clazz) {
        return getObject(clazz, getPreferences(context));
    }

    /** Same as getObject(context, clazz). */
    public static <T> T readObject(Context context, Class<T> clazz) {
        return getObject(context, clazz);
    }

    /** Removes the bean of this class. */
    public static void removeObject(Context context, Class<?> clazz) {
        SharedPreferences sp = getPreferences(context);
        if (sp != null) {
            sp.edit().remove(clazz.getName()).apply();
        }
    }

    /**
     * Removes every value of this file (texts, flags and beans).
     */
    public static void clear(Context context) {
        SharedPreferences sp = getPreferences(context);
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }
}

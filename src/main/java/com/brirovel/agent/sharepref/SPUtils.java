/*
 * Stores single values in the "share_data" preferences file, choosing the typed setter from the
 * value's runtime type. Values are read back through the map of all entries.
 */
package com.brirovel.agent.sharepref;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirovel.agent.AgentApplication;

/**
 * 简单键值存储：按值的类型保存，取出时返回保存时的类型，没有保存过则返回默认值
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types, such as Double, are stored as their toString text and come back as
            // String.
            editor.putString(key, value.toString());
        }
        // apply writes asynchronously, so put returns before the disk write is done.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        // Reading from getAll returns whatever type was stored, and the default's type is never
        // used to pick a getter. Callers must cast to the stored type.
        Object value = getSp().getAll().get(key);
        return value == null ? defaultValue : value;
    }

    private static SharedPreferences getSp() {
        return AgentApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}

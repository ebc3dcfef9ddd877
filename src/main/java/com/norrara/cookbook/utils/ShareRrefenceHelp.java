/*
 * Wraps one private SharedPreferences file with typed getters and setters. Every call fetches the
 * file by name from the given context, so any context in the app reaches the same values.
 */
package com.norrara.cookbook.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings. Every screen goes through the one preferences file named
 * here, so a value such as "uuid" stored by one screen is the one the others read.
 */
public class ShareRrefenceHelp {

    private static final String FILE_NAME = "cookbook";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // a put already sees the new value.
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Returns "" when nothing is stored under key.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        // If a value of another type is stored under key, this throws ClassCastException.
        return getPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}

/*
 * Each call opens the file by name through AppConfig.context, so that context must be set before
 * any use. Writes go through apply, which saves in the background while later reads see the new
 * value at once.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConfig;

/**
 * Booleans in the application's SharedPreferences file of the given name.
 */
public class PrefsUtils {
    public static boolean getBoolean(String file, String key, boolean defaultValue) {
        return prefs(file).getBoolean(key, defaultValue);
    }

    public static void putBoolean(String file, String key, boolean value) {
        prefs(file).edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences prefs(String file) {
        return AppConfig.context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}

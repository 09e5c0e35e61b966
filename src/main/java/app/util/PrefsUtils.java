/*
 * Writes and reads values in one fixed private SharedPreferences file opened through the
 * application context. putValue picks the typed setter from the value's runtime class and saves
 * with apply, which writes asynchronously.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <pre>
 *     desc  : 本地存储sharedpreference工具类
 * </pre>
 */

public class PrefsUtils {
    public static SharedPreferences getPrefs(Context context) {
        return context
                .getApplicationContext()
                .getSharedPreferences("com.veldeza.scb",
                        Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // Values of any other type, including null and Double, are not stored, but apply still
        // runs on an empty edit.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        editor.apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as "".
        return getPrefs(context).getString(key, "");
    }
}

/*
 * Caches one wrapper per SharedPreferences file name in a static map and opens the file from the
 * application context the first time that name is requested. A blank name falls back to "SPUtil".
 * The mode only matters on the first request for a name, because later calls return the cached
 * instance.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * <pre>
 *     desc  : 获取SharedPreferences
 * </pre>
 */
@SuppressLint("ApplySharedPref")
public final class PrefsManager {
    public SharedPreferences prefs;

    public static final androidx.collection.SimpleArrayMap<String, PrefsManager> instances = new androidx.collection.SimpleArrayMap<>();

    public static PrefsManager getInstance(String name) {
        return getInstance(name, Context.MODE_PRIVATE);
    }

    public static PrefsManager getInstance(String key, int mode) {
        if (isBlank(key)) {
            key = "SPUtil";
        }
        // Lookup and insert are two separate steps, so any concurrent use has to be coordinated by
        // the callers.
        PrefsManager instance = instances.get(key);
        if (instance == null) {
            instance = new PrefsManager(key, mode);
            instances.put(key, instance);
        }
        return instance;
    }

    public PrefsManager(String name, int mode) {
        prefs = AppContext.getContext().getSharedPreferences(name, mode);
    }


    public String getString(String key) {
        // A missing key reads as "".
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Same blank rule as PackageUtils.isBlank: null, empty or whitespace only.
     */
    public static boolean isBlank(final String s) {
        if (null == s) return true;
        final int l = s.length();
        for (int i = 0; i < l; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Memory map in front of the app's preference storage, reached through a lazily created singleton.
 * Writes always go to the map and, when requested, also to preferences. Reads return a cached
 * non-empty value and otherwise fall back to preferences.
 */
package app.storage;

import android.text.TextUtils;

import app.util.AppContext;
import app.util.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

public class PreferenceCache {

    public static volatile PreferenceCache sInstance;

    public Map<String, String> cache;

    public static PreferenceCache getInstance() {
        if (sInstance == null) {
            synchronized (PreferenceCache.class) {
                if (sInstance == null) {
                    sInstance = new PreferenceCache();
                }
            }
        }
        return sInstance;
    }

    public PreferenceCache() {
        cache = new HashMap<>();
    }

    public void put(String key, String value, boolean shouldPersist) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        cache.put(key, value);
        if (shouldPersist) {
            PrefsUtils.putValue(AppContext.getContext().getApplicationContext(), key, value);
        }
    }

    public String getValue(String key) {
        // A key already cached with a null or empty value is read from preferences again, and that
        // result is not stored back. A key never seen is read from preferences and cached whatever
        // the result is.
        if (cache.containsKey(key)) {
            String value = cache.get(key);
            if (TextUtils.isEmpty(value)) {
                return PrefsUtils.getString(AppContext.getContext().getApplicationContext(), key);
            } else {
                return value;
            }
        } else {
            String value = PrefsUtils.getString(AppContext.getContext().getApplicationContext(), key);
            cache.put(key, value);
            return value;
        }
    }

    /**
     * setValue always persists, while put with shouldPersist false keeps the value only in memory
     * for this process.
     */
    public void setValue(String key, String value) {
        put(key, value, true);
    }
}

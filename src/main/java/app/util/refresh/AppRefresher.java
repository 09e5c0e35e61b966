/*
 * Keeps the in-memory PreferenceCache in step with the stored preferences around login and logout.
 */
package app.util.refresh;

import android.content.Context;

import app.storage.PreferenceCache;
import app.util.AppContext;
import app.util.PrefsUtils;

/**
 * <pre>
 *     desc  : 登录状态变化后刷新本地缓存的用户数据
 * </pre>
 */
public final class AppRefresher {

    /**
     * 登录、刷新个人信息后调用：内存中的登录信息（user_key、user_phone）与本地存储保持一致
     */
    public static void refresh() {
        // Requires AppContext.init to have run; before it, getContext returns null and this line
        // throws.
        Context context = AppContext.getContext().getApplicationContext();
        PreferenceCache cache = PreferenceCache.getInstance();
        // Values are copied from stored preferences into the cache only, so the stored values stay
        // the source.
        cache.put("user_key", PrefsUtils.getString(context, "user_key"), false);
        cache.put("user_phone", PrefsUtils.getString(context, "user_phone"), false);
    }

    /**
     * 退出登录时调用：清空内存缓存，只存在内存中的上一个用户的数据（如 service_phone、
     * receive_order_type）不会带到下一次登录
     */
    public static void reset() {
        PreferenceCache.getInstance().cache.clear();
    }
}

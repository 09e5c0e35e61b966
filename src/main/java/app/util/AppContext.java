/*
 * Holds the Application for code that has no context of its own, and passes activity destruction
 * on to listeners. init must run first, from Application.onCreate: it stores the application and
 * registers a LifecycleDispatcher, and until then getContext returns null. Callbacks added with
 * addActivityCallback go into one shared list. The dispatcher walks that list on every
 * onActivityDestroyed, in the order the callbacks were added.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 全局上下文，并分发Activity销毁事件
 * </pre>
 */
public final class AppContext {

    public static Application application;

    /**
     * No method here removes a callback. A callback added twice runs twice for each destroyed
     * activity.
     */
    public static final List<ActivityCallback> activityCallbacks = new ArrayList<>();

    /**
     * Activity销毁回调
     */
    public interface ActivityCallback {
        void onActivityDestroyed(Activity activity);
    }

    /**
     * 在Application.onCreate中调用
     */
    public static void init(Application app) {
        application = app;
        // Each init call registers another dispatcher, so calling init twice would deliver every
        // destruction twice.
        app.registerActivityLifecycleCallbacks(new LifecycleDispatcher());
    }

    public static void addActivityCallback(ActivityCallback callback) {
        activityCallbacks.add(callback);
    }

    /**
     * Returns the application given to init, or null before init.
     */
    public static Context getContext() {
        return application;
    }

    /**
     * Forwards only onActivityDestroyed to the registered callbacks.
     */
    public static final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (ActivityCallback callback : activityCallbacks) {
                callback.onActivityDestroyed(activity);
            }
        }
    }
}

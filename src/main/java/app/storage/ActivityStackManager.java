/*
 * Keeps a process-wide list of open activities so they can all be finished together. Activities
 * are added with push and removed with pop. finishAll calls finish on each tracked activity from
 * oldest to newest, then empties the list. The manager itself is a lazily created singleton.
 */
package app.storage;

import android.app.Activity;

import java.util.Stack;

public class ActivityStackManager {

    public static volatile ActivityStackManager sInstance;

    public static ActivityStackManager getManager() {
        if (sInstance == null) {
            synchronized (ActivityStackManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStackManager();
                }
            }
        }
        return sInstance;
    }

    public Stack<Activity> activityStack;

    public ActivityStackManager() {
        activityStack = new Stack<>();
    }

    public void finishAll() {
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    public void push(Activity activity) {
        activityStack.add(activity);
    }

    public void pop(Activity activity) {
        // Removes the first equal entry. Passing an activity that is not in the stack changes
        // nothing.
        activityStack.remove(activity);
    }
}

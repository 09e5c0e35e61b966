// Stand-in for the yuyh ImageSelector (com.yuyh.library.imgsel), not the library itself.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

/**
 * Opens the picker screens for a result. The chosen pictures come back to the source's
 * onActivityResult with RESULT_OK: the list screen puts an ArrayList of paths in the extra
 * "result", the camera screen one path in "result".
 */
public class ISNav {
    private static ISNav instance;
    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        if (instance == null) {
            synchronized (ISNav.class) {
                if (instance == null) {
                    instance = new ISNav();
                }
            }
        }
        return instance;
    }

    public void init(ImageLoader loader) {
        this.imageLoader = loader;
    }

    public void displayImage(Context context, String path, ImageView imageView) {
        if (imageLoader != null) {
            imageLoader.displayImage(context, path, imageView);
        }
    }

    /** source: the Activity, androidx Fragment or platform Fragment that gets the result. */
    public void toListActivity(Object source, ISListConfig config, int reqCode) {
        Context context = contextOf(source);
        Intent intent = new Intent(context, ISListActivity.class);
        intent.putExtra(ISListActivity.INTENT_CONFIG, config);
        start(source, intent, reqCode);
    }

    public void toCameraActivity(Object source, ISCameraConfig config, int reqCode) {
        Context context = contextOf(source);
        Intent intent = new Intent(context, ISCameraActivity.class);
        intent.putExtra(ISCameraActivity.INTENT_CONFIG, config);
        start(source, intent, reqCode);
    }

    private static Context contextOf(Object source) {
        if (source instanceof Activity) {
            return (Activity) source;
        } else if (source instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) source).getActivity();
        } else if (source instanceof android.app.Fragment) {
            return ((android.app.Fragment) source).getActivity();
        }
        throw new IllegalArgumentException("source must be an Activity or a Fragment");
    }

    private static void start(Object source, Intent intent, int reqCode) {
        if (source instanceof Activity) {
            ((Activity) source).startActivityForResult(intent, reqCode);
        } else if (source instanceof androidx.fragment.app.Fragment) {
            ((androidx.fragment.app.Fragment) source).startActivityForResult(intent, reqCode);
        } else {
            ((android.app.Fragment) source).startActivityForResult(intent, reqCode);
        }
    }
}

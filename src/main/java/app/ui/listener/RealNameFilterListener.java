/*
 * Tells Luban which image paths to compress for RealNameAuthenticationActivity: any path that is
 * not empty and is not a GIF.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.veldeza.scb_sj.activity.RealNameAuthenticationActivity;

import top.zibin.luban.CompressionPredicate;

public class RealNameFilterListener implements CompressionPredicate {
    public final RealNameAuthenticationActivity activity;

    public RealNameFilterListener(RealNameAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean apply(String path) {
        // A null or empty path gives false. The suffix test ignores case, so a.GIF gives false and
        // a.png gives true.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}

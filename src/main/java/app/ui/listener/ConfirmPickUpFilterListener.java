/*
 * Tells Luban which image paths to compress for ConfirmPickUpPackageActivity: any path that is not
 * empty and is not a GIF.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.veldeza.scb_sj.activity.ConfirmPickUpPackageActivity;

import top.zibin.luban.CompressionPredicate;

public class ConfirmPickUpFilterListener implements CompressionPredicate {
    public final ConfirmPickUpPackageActivity activity;

    public ConfirmPickUpFilterListener(ConfirmPickUpPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean apply(String path) {
        // A null or empty path gives false. The suffix test ignores case, so photo.GIF gives false
        // and photo.jpg gives true.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}

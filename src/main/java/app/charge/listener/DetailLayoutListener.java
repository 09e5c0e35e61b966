/*
 * Sizes the detail screen's loading view to fill the screen height left below the toolbar and the
 * list header. The listener runs on every global layout pass and recomputes the height each time.
 * It unregisters itself once the header reports a nonzero measured height.
 */
package app.charge.listener;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.veldeza.scb_sj.module.charge.activity.DetailActivity;

import app.util.LogUtils;
import app.util.ScreenUtil;

public class DetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final DetailActivity activity;

    public DetailLayoutListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // If the header view does not exist yet, the listener stays registered and tries again on
        // the next pass.
        if (DetailActivity.headerViewOf(activity) == null) {
            return;
        }
        int headerHeight = DetailActivity.headerViewOf(activity).getMeasuredHeight();
        ViewGroup.LayoutParams params = DetailActivity.loadingViewOf(activity).getLayoutParams();
        // Example: a screen height of 1920px, a toolbar of 168px and a header of 600px give a
        // loading height of 1152px.
        int height = ScreenUtil.getScreenHeight(DetailActivity.contextOf(activity)) - DetailActivity.toolbarOf(activity).getMeasuredHeight() - headerHeight;
        params.height = height;
        DetailActivity.loadingViewOf(activity).setLayoutParams(params);
        LogUtils.debug("addOnGlobalLayoutListener... 头部高度 headerHeight ===>" + headerHeight);
        // Removal goes through the recycler view's observer, so this listener must have been added
        // to that same observer.
        if (headerHeight != 0) {
            DetailActivity.recyclerViewOf(activity).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}

/*
 * Handles taps on child views inside the detail list rows. It logs the clicked view id, and only
 * when that view is td_price does it show the detail screen's confirm dialog. The row position is
 * not used.
 */
package app.charge.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.module.charge.activity.DetailActivity;

import app.util.LogUtils;

public class DetailChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final DetailActivity activity;

    public DetailChildClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.debug(view.getId() + "点击了子view");
        if (view.getId() == R.id.td_price) {
            DetailActivity.confirmDialogOf(activity).show();
        }
    }
}

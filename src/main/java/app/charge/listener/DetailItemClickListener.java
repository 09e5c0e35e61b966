/*
 * Opens MachineDetailActivity whenever any row of the detail list is tapped. The adapter and
 * position are not used, so every row starts the same screen with an intent that carries no
 * extras.
 */
package app.charge.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.module.charge.activity.DetailActivity;
import com.veldeza.scb_sj.module.charge.activity.MachineDetailActivity;

import app.util.LogUtils;

public class DetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final DetailActivity activity;

    public DetailItemClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.debug(view.getId() + "点击了ITEM VIEW");
        Intent intent = new Intent(activity, MachineDetailActivity.class);
        activity.startActivity(intent);
    }
}

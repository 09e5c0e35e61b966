/*
 * Opens OrderDetailActivity from the deal record list using the fragment's context. For example,
 * position 4 opens it while position 3 does nothing.
 */
package app.membercenter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.module.charge.activity.OrderDetailActivity;
import com.veldeza.scb_sj.module.charge.fragment.DealRecordFragment;

public class DealRecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DealRecordFragment fragment;

    public DealRecordItemClickListener(DealRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        DealRecordFragment.getAdapter(this.fragment).getData();
        // 仅偶数位置打开订单详情
        if (position % 2 == 0) {
            // The intent carries no extras, so the opened activity gets no row data from this
            // listener.
            Intent intent = new Intent(DealRecordFragment.getFragmentContext(this.fragment), OrderDetailActivity.class);
            // 启动 Activity
            this.fragment.startActivity(intent);
        }
    }
}

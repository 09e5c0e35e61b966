/*
 * Handles taps on the charge list. Each tap logs the position, posts the tapped item's text as a
 * sticky EventBus string, and opens DetailActivity using the fragment's context.
 */
package app.membercenter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.module.charge.activity.DetailActivity;
import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;

import java.util.List;

import app.util.LogUtils;
import org.greenrobot.eventbus.EventBus;

public class ChargeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChargeFragment fragment;

    public ChargeItemClickListener(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        LogUtils.debug("点击 i ===> " + position);
        // 通过 BaseQuickAdapter 来自 adapter 的一个属性 getData() 来获取
        List data = adapter.getData();
        // Posted as sticky, so EventBus keeps it after delivery and a subscriber that registers
        // after this call can still read it. It is posted before the activity is started.
        EventBus.getDefault().postSticky("hello EventBus" + " i ===> " + data.get(position));
        Intent intent = new Intent(ChargeFragment.getFragmentContext(this.fragment), DetailActivity.class);
        this.fragment.startActivity(intent);
    }
}

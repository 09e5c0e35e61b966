/*
 * Handles taps on child views in the coupon list. A tap on tv_submit while the fragment's current
 * tab is 0 posts a new CouponInfoBean on EventBus and then closes the host activity. Other views
 * or tabs do nothing.
 */
package app.membercenter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.charge.CouponInfoBean;
import com.veldeza.scb_sj.module.charge.fragment.CouponListFragment;

import java.util.Objects;

import app.util.LogUtils;
import org.greenrobot.eventbus.EventBus;

public class CouponSubmitClick implements BaseQuickAdapter.OnItemChildClickListener {
    public final CouponListFragment fragment;

    public CouponSubmitClick(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter,
                                 @NonNull View view, int position) {
        int viewId = view.getId();
        // The event is posted before finish is called. requireNonNull throws a
        // NullPointerException when getActivity returns null, as for a fragment no longer attached
        // to an activity.
        if (viewId == R.id.tv_submit && CouponListFragment.getCurrentTab(this.fragment) == 0) {
            CouponInfoBean couponInfoBean = new CouponInfoBean();
            LogUtils.debug("couponInfoBean ===> " + couponInfoBean);
            // 发送事件
            EventBus.getDefault().post(couponInfoBean);
            // 关闭 Activity
            Objects.requireNonNull(this.fragment.getActivity()).finish();
        }
    }
}

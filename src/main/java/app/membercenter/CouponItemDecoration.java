/*
 * Sets the top gap for rows of the coupon list. Every coupon row gets 15dp, and only a trailing
 * extra row beyond the data gets none.
 */
package app.membercenter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.module.charge.fragment.CouponListFragment;

import app.util.ScreenUtil;

public class CouponItemDecoration extends RecyclerView.ItemDecoration {
    public final CouponListFragment fragment;

    public CouponItemDecoration(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 获取条目总数（含加载更多）
        int itemCount = CouponListFragment.getAdapter(this.fragment).getItemCount();
        // An extra row exists only when the adapter count is larger than the data size. With 10
        // coupons and a footer, itemCount is 11 and position 10 gets 0dp. With no footer the count
        // equals the size, so every row gets 15dp.
        if (CouponListFragment.getAdapter(this.fragment).getData().size() < itemCount &&
                parent.getChildLayoutPosition(view) == itemCount - 1) {
            // 不留边
            outRect.top = ScreenUtil.dpToPx(parent.getContext(), 0);
        } else {
            // 顶部留边
            outRect.top = ScreenUtil.dpToPx(parent.getContext(), 15);
        }

    }
}

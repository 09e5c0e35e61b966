/*
 * Sets the spacing of the order list. Every row gets 15dp left and right insets and a 15dp top
 * gap, except a trailing extra row, which gets a top of 0.
 */
package app.charge.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.module.charge.activity.OrderListActivity;

import app.util.ScreenUtil;

public class OrderListItemDecoration extends RecyclerView.ItemDecoration{

    public final OrderListActivity activity;

    public OrderListItemDecoration(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = OrderListActivity.getOrderAdapter(activity).getItemCount();
        // The extra row is detected when getData holds fewer entries than getItemCount. For
        // example, 3 orders with a count of 4 make position 3 the row with no top gap.
        boolean hasFooter = (OrderListActivity.getOrderAdapter(activity).getData().size() < itemCount);
        if (hasFooter) {
            int position = parent.getChildLayoutPosition(view);
            if (position == itemCount - 1) {
                outRect.top = ScreenUtil.dpToPx(parent.getContext(), 0);
            } else {
                outRect.top = ScreenUtil.dpToPx(parent.getContext(), 15);
            }
        } else {
            outRect.top = ScreenUtil.dpToPx(parent.getContext(), 15);
        }
        outRect.left = ScreenUtil.dpToPx(parent.getContext(), 15);
        outRect.right = ScreenUtil.dpToPx(parent.getContext(), 15);
    }
}

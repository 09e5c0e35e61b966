/*
 * Pads every item in the recharge list with 10dp above, left and right, and leaves the bottom
 * offset at zero.
 */
package app.membercenter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.module.charge.fragment.RechargeFragment;

import app.util.ScreenUtil;

public class RechargeItemDecoration extends RecyclerView.ItemDecoration {
    public final RechargeFragment fragment;

    public RechargeItemDecoration(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The offsets do not depend on position, so no adapter lookup is needed. Where two items
        // sit side by side, their gaps add up to 20dp between them.
        outRect.top = ScreenUtil.dpToPx(parent.getContext(), 10);
        outRect.left = ScreenUtil.dpToPx(parent.getContext(), 10);
        outRect.right = ScreenUtil.dpToPx(parent.getContext(), 10);
    }
}

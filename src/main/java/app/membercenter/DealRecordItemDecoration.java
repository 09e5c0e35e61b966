/*
 * Spaces deal record rows with a 1dp top gap and 15dp insets on the left and right. A trailing
 * extra row beyond the data gets no top gap.
 */
package app.membercenter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.module.charge.fragment.DealRecordFragment;

import app.util.ScreenUtil;

public class DealRecordItemDecoration extends RecyclerView.ItemDecoration {
    public final DealRecordFragment fragment;

    public DealRecordItemDecoration(DealRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = DealRecordFragment.getAdapter(this.fragment).getItemCount();
        // With 8 records and a footer, itemCount is 9, so position 8 gets 0dp on top. Without a
        // footer every row gets 1dp.
        if (DealRecordFragment.getAdapter(this.fragment).getData().size() < itemCount && parent.getChildLayoutPosition(view) == itemCount - 1) {
            outRect.top = ScreenUtil.dpToPx(parent.getContext(), 0);
        } else {
            outRect.top = ScreenUtil.dpToPx(parent.getContext(), 1);
        }

        // The side insets are applied after the top check, so they hold for every row, the
        // trailing one included.
        outRect.left = ScreenUtil.dpToPx(parent.getContext(), 15);
        outRect.right = ScreenUtil.dpToPx(parent.getContext(), 15);
    }
}

/*
 * Sets the top gap above each row of the charge list. The first two positions get no gap, and the
 * other rows normally get 15dp, turned into pixels through ScreenUtil.
 */
package app.membercenter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;

import app.util.ScreenUtil;

public class ChargeItemDecoration extends RecyclerView.ItemDecoration {
    public final ChargeFragment fragment;

    public ChargeItemDecoration(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 获取当前item的索引
        int position = parent.getChildLayoutPosition(view);
        // 获取条目总数（含加载更多）
        int lastIndex = ChargeFragment.getAdapter(this.fragment).getItemCount();
        // Positions 0 and 1 always get 0dp. Otherwise lastIndex becomes itemCount minus one, and
        // only that position drops to 0dp when lastIndex is larger than the data size. With 12
        // items and 10 data rows, position 11 gets 0dp. With 11 items and 10 rows, 10 is not
        // greater than 10, so it gets 15dp.
        if (position != 0 && position != 1) {
            lastIndex -= 1;
            if (lastIndex > ChargeFragment.getAdapter(this.fragment).getData().size() && position == lastIndex) {
                outRect.top = ScreenUtil.dpToPx(parent.getContext(), 0);
            } else {
                outRect.top = ScreenUtil.dpToPx(parent.getContext(), 15);
            }
        } else {
            outRect.top = ScreenUtil.dpToPx(parent.getContext(), 0);
        }

    }
}

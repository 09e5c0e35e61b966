/*
 * Sets the spacing of the activities center list. Every row gets 15dp left and right insets and a
 * 15dp top gap. The one exception is a trailing extra row, which gets no top gap.
 */
package app.charge.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.module.charge.activity.ActivitiesCenterActivity;

import app.util.ScreenUtil;

public class ActivitiesItemDecoration extends RecyclerView.ItemDecoration {

    public final ActivitiesCenterActivity activity;

    public ActivitiesItemDecoration(ActivitiesCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = ActivitiesCenterActivity.adapterOf(activity).getItemCount();
        // The adapter's getItemCount can exceed its data size, and in that case the last layout
        // position is treated as the extra row. For example, 5 data items with an item count of 6
        // make position 5 get a top of 0.
        boolean hasFooter = (ActivitiesCenterActivity.adapterOf(activity).getData().size() < itemCount);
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

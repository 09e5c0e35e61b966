/*
 * Adds a 13dp top gap above every detail list row except layout positions 0 and 1.
 */
package app.charge.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.module.charge.activity.DetailActivity;

import app.util.ScreenUtil;

public class DetailItemDecoration extends RecyclerView.ItemDecoration {

    public final DetailActivity activity;

    public DetailItemDecoration(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call sets outRect to all zeros, so positions 0 and 1 get no offset. Position 2,
        // for example, gets 13dp converted to pixels as its top.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);
        if (position != 0 && position != 1) {
            outRect.top = ScreenUtil.dpToPx(parent.getContext(), 13);
        }
    }
}

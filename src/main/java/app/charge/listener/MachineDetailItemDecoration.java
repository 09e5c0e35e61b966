/*
 * RecyclerView decoration giving every item 15 dp of space above and 7 dp on the left and right,
 * converted to pixels for the device density.
 */
package app.charge.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtil;

import com.veldeza.scb_sj.module.charge.activity.MachineDetailActivity;

public class MachineDetailItemDecoration extends RecyclerView.ItemDecoration {
    public final MachineDetailActivity activity;

    public MachineDetailItemDecoration(MachineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Offsets are recomputed on each call from the parent's context; bottom stays 0, so
        // vertical gaps come only from each item's top offset.
        outRect.top = ScreenUtil.dpToPx(parent.getContext(), 15);
        outRect.left = outRect.right = ScreenUtil.dpToPx(parent.getContext(), 7);
    }

}

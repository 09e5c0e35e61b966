/*
 * Renders a single-choice list of strings and marks at most one row, found by its index in
 * selectedPosition; -1 means nothing is chosen. Each bind attaches a click listener that holds
 * that row's index. setNewData clears the choice so that an index from the old list never marks a
 * row in the new one.
 */
package com.veldeza.scb_sj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;

import app.adapter.MenuSelectClickListener;

import java.util.List;

public class MenuSelectListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Index into the data list, not a layout position; header rows are subtracted before the
     * comparison in convert.
     */
    public int selectedPosition = -1;

    public MenuSelectListAdapter(List<String> data) {
        super(R.layout.item_menu_select_list, data);
    }

    // Used by the item click listener to store the chosen position
    public static int setSelectedPosition(MenuSelectListAdapter adapter, int position) {
        // Only the field is written, so rows already drawn keep their old mark until the adapter
        // is notified and they rebind.
        adapter.selectedPosition = position;
        return position;
    }

    @Override
    public void setNewData(List<String> data) {
        // The index is cleared after the new list is in place, so a stale index cannot check a row
        // of the new data.
        super.setNewData(data);
        selectedPosition = -1;
    }

    @Override
    public void convert(BaseViewHolder helper, final String item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        tvTitle.setText(item);
        // The row's own position, so duplicate strings keep their own check mark and divider.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The last data row hides its divider with INVISIBLE, which keeps the divider's space. For
        // example, with 3 items, position 2 equals size - 1.
        if (position == mData.size() - 1) {
            helper.getView(R.id.v_divider).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.v_divider).setVisibility(View.VISIBLE);
        }
        ivCheck.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        tvTitle.setTextColor(position == selectedPosition ?
                 mContext.getResources().getColor(R.color.colorPrimary)
                : mContext.getResources().getColor(R.color.text_black));
        // Every bind replaces the listener, so a recycled view always reports the position it
        // currently shows.
        helper.itemView.setOnClickListener(new MenuSelectClickListener(this, position));
    }
}

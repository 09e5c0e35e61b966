/*
 * Per-row click handler for the charge machine list: it forwards the click to the adapter's item
 * click listener, then toggles the adapter's selected position and redraws the list.
 */
package app.charge.ui;

import android.view.View;

import app.util.LogUtils;

import com.veldeza.scb_sj.module.charge.adapter.ChargeMachineDetailListAdapter;

public class ChargeMachineItemClickListener implements View.OnClickListener {
    public final ChargeMachineDetailListAdapter adapter;
    public final int position;

    public ChargeMachineItemClickListener(ChargeMachineDetailListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item click listener is optional; with none set the selection still toggles.
        if (adapter.getOnItemClickListener() != null) {
            // This runs before the selection changes, so the listener still sees the previous
            // selected position.
            adapter.getOnItemClickListener().onItemClick(adapter, v, position);
        }
        // Clicking the already selected item clears the selection
        ChargeMachineDetailListAdapter.setSelectedPosition(adapter,
                position == ChargeMachineDetailListAdapter.getSelectedPosition(adapter) ? -1 : position);
        LogUtils.debug("选中了 ===> " + ChargeMachineDetailListAdapter.getSelectedPosition(adapter));
        // A full refresh rebinds every row so both the old and new selected rows redraw; e.g.
        // selected 2, tap row 2 gives -1, then tap row 4 gives 4.
        adapter.notifyDataSetChanged();
    }
}

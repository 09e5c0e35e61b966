/*
 * Click handler for one adapter row. On click it marks that row as selected, redraws the list,
 * then passes the click to the adapter's item listener.
 */
package app.adapter;

import android.view.View;

import com.veldeza.scb_sj.adapter.MenuSelectListAdapter;

import app.util.LogUtils;

public class MenuSelectClickListener implements View.OnClickListener {
    public final MenuSelectListAdapter adapter;
    public final int position;

    public MenuSelectClickListener(MenuSelectListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        LogUtils.debug("position ===> " + position);
        MenuSelectListAdapter.setSelectedPosition(adapter,position);
        adapter.notifyDataSetChanged();
        // The listener is read at click time, so it must already be set on the adapter.
        adapter.getOnItemClickListener().onItemClick(adapter, v, position);
    }
}

/*
 * Click handler for one recharge amount that marks it selected by finding the captured value in
 * the adapter's data list, then redraws every row.
 */
package app.charge.ui;

import android.view.View;

import com.veldeza.scb_sj.module.charge.adapter.RechargeMoneyListAdapter;

public class RechargeMoneyClickListener implements View.OnClickListener {
    public final RechargeMoneyListAdapter adapter;
    public final Double value;

    public RechargeMoneyClickListener(RechargeMoneyListAdapter adapter, Double value) {
        this.adapter = adapter;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        // indexOf compares with Double.equals, so with duplicate amounts the first match wins, and
        // a value missing from the list sets the index to -1.
        RechargeMoneyListAdapter.setSelectedIndex(adapter, RechargeMoneyListAdapter.getDataList(adapter).indexOf(value));
        adapter.notifyDataSetChanged();
    }
}

package app.charge.ui;

import android.view.View;

public class RechargeTabClickListener implements View.OnClickListener {

    public final RechargeTabAdapter adapter;
    public final int position;

    public RechargeTabClickListener(RechargeTabAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (RechargeTabAdapter.getListener(adapter) != null) {
            // Reports the tab index and its title. get(position) throws if the data shrank after
            // this title was built.
            RechargeTabAdapter.getListener(adapter).onItemSelected(position, (String) RechargeTabAdapter.getData(adapter).get(position));
        }
    }
}

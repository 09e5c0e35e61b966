package app.charge.ui;

import android.view.View;

public class ChargeMachineTabClickListener implements View.OnClickListener {

    public final ChargeMachineTabAdapter adapter;
    public final int position;

    public ChargeMachineTabClickListener(ChargeMachineTabAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ChargeMachineTabAdapter.getListener(adapter) != null) {
            // Reports the tab index and its title. get(position) throws if the data shrank after
            // this title was built.
            ChargeMachineTabAdapter.getListener(adapter).onItemSelected(position, (String) ChargeMachineTabAdapter.getData(adapter).get(position));
        }
    }
}

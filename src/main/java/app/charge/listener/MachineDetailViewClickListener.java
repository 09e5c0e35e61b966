/*
 * Debounced click handler that forwards each accepted click to MachineDetailActivity.onViewClick
 * with the clicked view.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.module.charge.activity.MachineDetailActivity;
import com.veldeza.scb_sj.module.charge.activity.MachineDetailActivity_ViewBinding;

public class MachineDetailViewClickListener extends DebouncingOnClickListener {
    public final MachineDetailActivity_ViewBinding binding;
    public final MachineDetailActivity activity;

    public MachineDetailViewClickListener(MachineDetailActivity_ViewBinding binding, MachineDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it accepts, so rapid repeat taps
     * never reach onViewClick; the binding field is held but unused here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}

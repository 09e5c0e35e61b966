/*
 * Debounced click forwarder for IncomeWithdrawalActivity. It hands the clicked view to
 * onViewClicked, and the activity decides from that view which control was pressed.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.IncomeWithdrawalActivity;
import com.veldeza.scb_sj.activity.IncomeWithdrawalActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class IncomeWithdrawalFirstClickListener extends DebouncingOnClickListener {
    public final IncomeWithdrawalActivity_ViewBinding binding;
    public final IncomeWithdrawalActivity activity;

    public IncomeWithdrawalFirstClickListener(IncomeWithdrawalActivity_ViewBinding binding, IncomeWithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife superclass runs this, so rapid repeated taps reach the activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

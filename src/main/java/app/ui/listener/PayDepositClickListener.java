/*
 * Debounced click forwarder for PayDepositActivity. It hands the clicked view to onViewClicked,
 * which picks the action from that view.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.PayDepositActivity;
import com.veldeza.scb_sj.activity.PayDepositActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PayDepositClickListener extends DebouncingOnClickListener {
    public final PayDepositActivity_ViewBinding binding;
    public final PayDepositActivity activity;

    public PayDepositClickListener(PayDepositActivity_ViewBinding binding, PayDepositActivity activity) {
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

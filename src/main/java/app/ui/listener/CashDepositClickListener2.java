/*
 * Passes debounced clicks on cash deposit views to CashDepositActivity.onViewClicked, which
 * receives the clicked view unchanged and chooses the action from it.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.CashDepositActivity;
import com.veldeza.scb_sj.activity.CashDepositActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CashDepositClickListener2 extends DebouncingOnClickListener {
    public final CashDepositActivity_ViewBinding binding;
    public final CashDepositActivity activity;

    public CashDepositClickListener2(CashDepositActivity_ViewBinding binding, CashDepositActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's debounce runs this, so a quick double tap calls onViewClicked only once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

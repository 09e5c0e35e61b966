/*
 * Debounced click forwarder for OnlineInspectionActivity. It hands the clicked view to
 * onViewClicked, and the activity decides from that view which control was pressed.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.OnlineInspectionActivity;
import com.veldeza.scb_sj.activity.OnlineInspectionActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OnlineInspectionClickListener extends DebouncingOnClickListener {
    public final OnlineInspectionActivity_ViewBinding binding;
    public final OnlineInspectionActivity activity;

    public OnlineInspectionClickListener(OnlineInspectionActivity_ViewBinding binding, OnlineInspectionActivity activity) {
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

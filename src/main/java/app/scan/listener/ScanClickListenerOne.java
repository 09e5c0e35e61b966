/*
 * ButterKnife DebouncingOnClickListener that passes each click it accepts to
 * ScanActivity.onViewClick. The clicked view goes along with it, so the activity can tell the
 * targets apart. It keeps the binding and the activity in final fields.
 */
package app.scan.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.module.scan.activity.ScanActivity;
import com.veldeza.scb_sj.module.scan.activity.ScanActivity_ViewBinding;

public class ScanClickListenerOne extends DebouncingOnClickListener {
    public final ScanActivity_ViewBinding binding;
    public final ScanActivity activity;

    public ScanClickListenerOne(ScanActivity_ViewBinding binding, ScanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The superclass calls this only for clicks it does not filter out as rapid repeats.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}

/*
 * ButterKnife DebouncingOnClickListener that routes each click it accepts to
 * ScanActivity.onViewClick with the clicked view. It behaves the same as ScanClickListenerOne,
 * with the binding and activity held in final fields.
 */
package app.scan.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.module.scan.activity.ScanActivity;
import com.veldeza.scb_sj.module.scan.activity.ScanActivity_ViewBinding;

public class ScanClickListenerTwo extends DebouncingOnClickListener {
    public final ScanActivity_ViewBinding binding;
    public final ScanActivity activity;

    public ScanClickListenerTwo(ScanActivity_ViewBinding binding, ScanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the superclass after its debounce check, so rapid repeat taps do not reach the
     * activity twice.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}

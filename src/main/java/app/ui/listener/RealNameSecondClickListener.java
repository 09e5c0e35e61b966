package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.RealNameAuthenticationActivity;
import com.veldeza.scb_sj.activity.RealNameAuthenticationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for RealNameAuthenticationActivity. It passes the clicked view to
 * onViewClicked, and the activity tells this control from its siblings by that view.
 */
public class RealNameSecondClickListener extends DebouncingOnClickListener {
    public final RealNameAuthenticationActivity_ViewBinding binding;
    public final RealNameAuthenticationActivity activity;

    public RealNameSecondClickListener(RealNameAuthenticationActivity_ViewBinding binding, RealNameAuthenticationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife superclass runs this, so repeated taps in quick succession reach the
     * activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

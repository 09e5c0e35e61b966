/*
 * Debounced click forwarder for ConfirmPickUpPackageActivity. It passes the clicked view to
 * onViewClicked, and the activity tells this control from its siblings by that view.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.ConfirmPickUpPackageActivity;
import com.veldeza.scb_sj.activity.ConfirmPickUpPackageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ConfirmPickUpFirstClickListener extends DebouncingOnClickListener {
    public final ConfirmPickUpPackageActivity_ViewBinding binding;
    public final ConfirmPickUpPackageActivity activity;

    public ConfirmPickUpFirstClickListener(ConfirmPickUpPackageActivity_ViewBinding binding, ConfirmPickUpPackageActivity activity) {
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

/*
 * A debounced ButterKnife click listener that ties one RechargeFragment view to the fragment's
 * shared click handler.
 */
package app.membercenter;

import android.view.View;

import com.veldeza.scb_sj.module.charge.fragment.RechargeFragment;
import com.veldeza.scb_sj.module.charge.fragment.RechargeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the clicked view unchanged to RechargeFragment.onViewClick; this class keeps no state
 * beyond its two final references.
 */
public class RechargeWechatPayClick extends DebouncingOnClickListener {
    public final RechargeFragment_ViewBinding binding;

    public final RechargeFragment fragment;

    public RechargeWechatPayClick(RechargeFragment_ViewBinding binding, RechargeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Repeat taps that arrive before the base class re-enables itself on the next main-thread post
     * are dropped before this method runs.
     */
    @Override
    public void doClick(View view) {
        // The fragment chooses its action from the clicked View that is passed through unchanged.
        this.fragment.onViewClick(view);
    }
}

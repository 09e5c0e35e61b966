/*
 * A debounced ButterKnife click listener that ties one MemberCenterFragment view to the fragment's
 * shared click handler.
 */
package app.membercenter;

import android.view.View;

import com.veldeza.scb_sj.module.charge.fragment.MemberCenterFragment;
import com.veldeza.scb_sj.module.charge.fragment.MemberCenterFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the clicked view unchanged to MemberCenterFragment.onViewClick, so any click logic for
 * this view lives in the fragment.
 */
public class MemberCenterOrderClick extends DebouncingOnClickListener {
    public final MemberCenterFragment_ViewBinding binding;

    public final MemberCenterFragment fragment;

    public MemberCenterOrderClick(MemberCenterFragment_ViewBinding binding, MemberCenterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class handles onClick and calls doClick only once per burst of taps,
     * until it re-enables itself on a later main-thread post.
     */
    @Override
    public void doClick(View view) {
        // The fragment decides what to do from the clicked View's identity.
        this.fragment.onViewClick(view);
    }
}

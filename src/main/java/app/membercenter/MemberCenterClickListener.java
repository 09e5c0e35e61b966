/*
 * Click handler built on ButterKnife's DebouncingOnClickListener, which filters rapid repeat
 * clicks before doClick runs. Each click that passes is routed to
 * MemberCenterFragment.onViewClick.
 */
package app.membercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.module.charge.fragment.MemberCenterFragment;
import com.veldeza.scb_sj.module.charge.fragment.MemberCenterFragment_ViewBinding;

public class MemberCenterClickListener extends DebouncingOnClickListener {

    public final MemberCenterFragment_ViewBinding binding;
    public final MemberCenterFragment fragment;

    public MemberCenterClickListener(MemberCenterFragment_ViewBinding binding, MemberCenterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged.
        fragment.onViewClick(view);
    }
}

/*
 * Routes clicks on views bound through ChargeFragment_ViewBinding to the fragment's onViewClick.
 * ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the previous
 * one has settled, then calls doClick.
 */
package app.membercenter;

import android.view.View;

import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;
import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChargeViewClick extends DebouncingOnClickListener {
    public final ChargeFragment_ViewBinding binding;

    public final ChargeFragment fragment;

    public ChargeViewClick(ChargeFragment_ViewBinding binding, ChargeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClick(view);
    }
}

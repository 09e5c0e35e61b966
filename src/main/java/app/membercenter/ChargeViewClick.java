package app.membercenter;

import android.view.View;

import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment;
import com.veldeza.scb_sj.module.charge.fragment.ChargeFragment_ViewBinding;

import d.a.b_2;

/**
 * Forwards the clicked view unchanged to ChargeFragment.onViewClick; the stored binding is not
 * read here.
 */
public class ChargeViewClick extends b_2 {
    public final ChargeFragment_ViewBinding binding;

    public final ChargeFragment fragment;

    public ChargeViewClick(ChargeFragment_ViewBinding binding, ChargeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void qb(View view) {
        this.fragment.onViewClick(view);
    }
}

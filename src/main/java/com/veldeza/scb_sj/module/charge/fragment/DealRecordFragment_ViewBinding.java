/*
 * Binds recycler_view into the fragment's mRecyclerView and clears it on unbind.
 * findRequiredViewAsType fails when the layout lacks that view.
 */
package com.veldeza.scb_sj.module.charge.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

public class DealRecordFragment_ViewBinding implements Unbinder {
    public DealRecordFragment target;

    public DealRecordFragment_ViewBinding(DealRecordFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DealRecordFragment target = this.target;
        // target is cleared before the field, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}

/*
 * Binds MachineDetailActivity's root, flow layout, grid and submit button from the layout, and
 * sets a click listener on the submit view. unbind clears all four fields, detaches that listener
 * through the saved view, then calls the base unbind; calling it twice throws
 * IllegalStateException.
 */
package com.veldeza.scb_sj.module.charge.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;
import com.veldeza.scb_sj.widget.FlowTextLayout;

import butterknife.internal.Utils;

import app.charge.listener.MachineDetailViewClickListener;

public class MachineDetailActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {

    public MachineDetailActivity target;

    public View mSubmitView;

    public MachineDetailActivity_ViewBinding(final MachineDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        // The root is bound as a plain View, so no type check applies; the activity uses it as the
        // popup's anchor.
        target.mGroupRoot = Utils.findRequiredView(source, R.id.group_root, "field 'mGroupRoot'");
        target.mFtItem = Utils.findRequiredViewAsType(source, R.id.ft_item, "field 'mFtItem'", FlowTextLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The description names the field and onViewClick; if tv_submit is absent, binding throws.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        // Saved so unbind can still reach the view after clearing target.mTvSubmit.
        mSubmitView = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new MachineDetailViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        MachineDetailActivity target = this.target;
        // A null target means an earlier unbind already ran, so this fails instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mGroupRoot = null;
            target.mFtItem = null;
            target.mRecyclerView = null;
            target.mTvSubmit = null;
            mSubmitView.setOnClickListener(null);
            mSubmitView = null;
            super.unbind();
        }
    }

}

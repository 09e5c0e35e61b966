/*
 * Extends the toolbar binding with mRecyclerView: the parent binds the toolbar and title first,
 * then this class binds the list.
 */
package com.veldeza.scb_sj.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;

import butterknife.internal.Utils;

/**
 * Binds the list below the toolbar.
 */
public class ToolbarWithRvMVPActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  public ToolbarWithRvMVPActivity target;

  public ToolbarWithRvMVPActivity_ViewBinding(ToolbarWithRvMVPActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ToolbarWithRvMVPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The list is cleared before the parent clears the toolbar and title; a second unbind throws
    // here before reaching the parent.
    super.unbind();
  }
}

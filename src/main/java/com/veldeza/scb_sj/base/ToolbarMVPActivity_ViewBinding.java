/*
 * Fills toolbar and mTvToolbarTitle on a ToolbarMVPActivity and nulls them on unbind.
 * ToolbarWithRvMVPActivity_ViewBinding builds on this and calls its unbind last.
 */
package com.veldeza.scb_sj.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import com.veldeza.scb_sj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the toolbar and its title. Screen bindings extend this and call super first.
 */
public class ToolbarMVPActivity_ViewBinding implements Unbinder {
  public ToolbarMVPActivity target;

  public ToolbarMVPActivity_ViewBinding(ToolbarMVPActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarMVPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw instead of silently nulling the fields
    // again.
    this.target = null;

    target.toolbar = null;
    target.mTvToolbarTitle = null;
  }
}

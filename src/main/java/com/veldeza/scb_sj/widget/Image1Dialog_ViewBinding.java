/*
 * Connects an Image1Dialog to its inflated layout. The constructor finds the confirm and close
 * images under a source view, stores them in the dialog's public fields and attaches a click
 * listener to each. It keeps each view so unbind can later clear both the listeners and the
 * fields. unbind may run only once per binding.
 */
package com.veldeza.scb_sj.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.widget.listener.Image1DialogClickListener;
import app.widget.listener.Image1DialogSecondaryClickListener;

public class Image1Dialog_ViewBinding implements Unbinder{

  public Image1Dialog target;

  public View confirmView;
  public View closeView;

  public Image1Dialog_ViewBinding(Image1Dialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent from source, so the layout must
    // contain both images.
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'mIvConfirm' and method 'onViewClick'");
    target.mIvConfirm = Utils.findRequiredViewAsType(view, R.id.iv_confirm, "field 'mIvConfirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new Image1DialogClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClick'");
    target.mIvClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new Image1DialogSecondaryClickListener(this, target));
  }

  @Override
  public void unbind() {
    Image1Dialog target = this.target;
    // target is cleared before anything else, so a second unbind call stops at this check instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mIvConfirm = null;
    target.mIvClose = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    closeView.setOnClickListener(null);
    closeView = null;

  }
}

/*
 * Binds an ImageDialog to its layout. The constructor locates the confirm and close images under
 * source, assigns them to the dialog's fields and sets a separate click listener on each. unbind
 * reverses all of this by removing the listeners and nulling the fields and the stored views.
 */
package com.veldeza.scb_sj.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.widget.listener.ImageDialogClickListener;
import app.widget.listener.ImageDialogSecondaryClickListener;

public class ImageDialog_ViewBinding implements Unbinder{

  public ImageDialog target;

  public View confirmView;
  public View closeView;

  public ImageDialog_ViewBinding(ImageDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'mIvConfirm' and method 'onViewClick'");
    target.mIvConfirm = Utils.findRequiredViewAsType(view, R.id.iv_confirm, "field 'mIvConfirm'", ImageView.class);
    confirmView = view;
    // confirmView is kept so unbind can detach this listener later.
    view.setOnClickListener(new ImageDialogClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClick'");
    target.mIvClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new ImageDialogSecondaryClickListener(this, target));
  }

  @Override
  public void unbind() {
    ImageDialog target = this.target;
    // A binding can be released once. After target is set to null, any further call throws here.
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

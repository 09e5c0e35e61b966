/*
 * Binds the pick-up confirmation screen's views into fields of the activity and attaches a click
 * listener to each tappable view, then undoes all of it in unbind. The constructor looks up each
 * view in source by id, casts it to the field's type and stores it on the target. For every
 * clickable view it keeps a reference in this binding and gives a listener object both this
 * binding and the target. unbind may run only once per binding, because it clears target and a
 * second call throws.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.ConfirmPickUpFirstClickListener;
import app.ui.listener.ConfirmPickUpSecondClickListener;
import app.ui.listener.ConfirmPickUpThirdClickListener;
import app.ui.listener.ConfirmPickUpFourthClickListener;
import app.ui.listener.ConfirmPickUpFifthClickListener;
import app.ui.listener.ConfirmPickUpSixthClickListener;
import app.ui.listener.ConfirmPickUpSeventhClickListener;

public class ConfirmPickUpPackageActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind, so null means the bindings are already gone.
   */
  public ConfirmPickUpPackageActivity target;

  /**
   * The view fields in this binding exist only so unbind can detach the click listeners it
   * attached.
   */
  public View takePhotoView;

  public View imgFirstView;

  public View imgSecondView;

  public View imgThreeView;

  public View imgFourView;

  public View submitView;

  public View calculationAmountView;

  public ConfirmPickUpPackageActivity_ViewBinding(final ConfirmPickUpPackageActivity target,
      View source) {
    // The parent binding handles the toolbar views before this screen's own views.
    super(target, source);

    this.target = target;

    View view;
    // The quoted description goes into the error raised when the view is absent from the layout or
    // has the wrong type.
    target.tvExpectFreight = Utils.findRequiredViewAsType(source, R.id.tv_expect_freight, "field 'tvExpectFreight'", TextView.class);
    target.etFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'etFreight'", EditText.class);
    // Clickable views are found once as plain View, then cast for the field, so the same object
    // gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'onViewClicked'");
    target.btnTakePhoto = Utils.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'", StateButton.class);
    takePhotoView = view;
    view.setOnClickListener(new ConfirmPickUpFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_first, "field 'imgFirst' and method 'onViewClicked'");
    target.imgFirst = Utils.castView(view, R.id.img_first, "field 'imgFirst'", ImageView.class);
    imgFirstView = view;
    view.setOnClickListener(new ConfirmPickUpSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_second, "field 'imgSecond' and method 'onViewClicked'");
    target.imgSecond = Utils.castView(view, R.id.img_second, "field 'imgSecond'", ImageView.class);
    imgSecondView = view;
    view.setOnClickListener(new ConfirmPickUpThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_three, "field 'imgThree' and method 'onViewClicked'");
    target.imgThree = Utils.castView(view, R.id.img_three, "field 'imgThree'", ImageView.class);
    imgThreeView = view;
    view.setOnClickListener(new ConfirmPickUpFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_four, "field 'imgFour' and method 'onViewClicked'");
    target.imgFour = Utils.castView(view, R.id.img_four, "field 'imgFour'", ImageView.class);
    imgFourView = view;
    view.setOnClickListener(new ConfirmPickUpFifthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new ConfirmPickUpSixthClickListener(this, target));
    // The amount-calculation button only gets a click handler, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_calculation_amount, "method 'onViewClicked'");
    calculationAmountView = view;
    view.setOnClickListener(new ConfirmPickUpSeventhClickListener(this, target));
  }

  @Override
  public void unbind() {
    ConfirmPickUpPackageActivity target = this.target;
    // The target is read into a local and then nulled, so a repeated call fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding onto views after unbinding.
    target.tvExpectFreight = null;
    target.etFreight = null;
    target.btnTakePhoto = null;
    target.imgFirst = null;
    target.imgSecond = null;
    target.imgThree = null;
    target.imgFour = null;
    target.btnSubmit = null;

    // Each listener is removed before the reference to its view is dropped.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    imgFirstView.setOnClickListener(null);
    imgFirstView = null;
    imgSecondView.setOnClickListener(null);
    imgSecondView = null;
    imgThreeView.setOnClickListener(null);
    imgThreeView = null;
    imgFourView.setOnClickListener(null);
    imgFourView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    calculationAmountView.setOnClickListener(null);
    calculationAmountView = null;

    // The parent clears the toolbar bindings last, after this screen's own views.
    super.unbind();
  }
}

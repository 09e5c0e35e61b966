/*
 * Wires the activity's layout to its public view fields and attaches click listeners, in the
 * ButterKnife binding style that the Utils helpers come from. The constructor looks up each view
 * by id and casts it to the field's type. For the ten clickable views, it also keeps the raw View
 * in a field of this class and sets a listener built from this binding and the activity. unbind
 * undoes this in reverse: it drops the activity reference, nulls every bound field, detaches each
 * stored listener and then lets the base class unbind.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.RealNameSecondClickListener;
import app.ui.listener.RealNameThirdClickListener;
import app.ui.listener.RealNameClickHandler1;
import app.ui.listener.RealNameClickHandler2;
import app.ui.listener.RealNameClickHandler3;
import app.ui.listener.RealNameClickHandler4;
import app.ui.listener.RealNameClickHandler5;
import app.ui.listener.RealNameClickHandler6;
import app.ui.listener.RealNameClickHandler7;
import app.ui.listener.RealNameFirstClickListener;

public class RealNameAuthenticationActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  /**
   * The bound activity; it is non-null from construction until unbind, which uses a null value to
   * detect a second call.
   */
  public RealNameAuthenticationActivity target;

  /**
   * The ten clickable views, held so unbind can remove their listeners without looking them up
   * again.
   */
  public View groupAvatarView;
  public View imageView1View;
  public View imageView2View;
  public View imageView3View;
  public View imageView4View;
  public View imageView5View;
  public View jqxYearView;
  public View jqxMonthView;
  public View jqxDayView;
  public View submitButtonView;

  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target, View source) {
    // The base binding runs first, before any field of this class is assigned.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvIdentityCardNum = Utils.findRequiredViewAsType(source, R.id.tv_identity_card_num, "field 'tvIdentityCardNum'", EditText.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", EditText.class);
    target.tvLicensePlateNum = Utils.findRequiredViewAsType(source, R.id.tv_license_plate_num, "field 'tvLicensePlateNum'", EditText.class);
    target.imgAvatarReal = Utils.findRequiredViewAsType(source, R.id.img_avatar_real, "field 'imgAvatarReal'", ImageView.class);
    // Each clickable view is kept in its own field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.group_avatar, "field 'groupAvatar' and method 'onViewClicked'");
    // castView checks the type of the view just found, so the same View object is both stored in
    // the activity field and kept in this binding for unbind.
    target.groupAvatar = Utils.castView(view, R.id.group_avatar, "field 'groupAvatar'", LinearLayout.class);
    groupAvatarView = view;
    // Each clickable view gets its own listener class, constructed with this binding and the
    // activity.
    view.setOnClickListener(new RealNameFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_imageView1, "field 'imgImageView1' and method 'onViewClicked'");
    target.imgImageView1 = Utils.castView(view, R.id.img_imageView1, "field 'imgImageView1'", ImageView.class);
    imageView1View = view;
    view.setOnClickListener(new RealNameSecondClickListener(this, target));
    // The text views under each photo only get field bindings, with no listener.
    target.tvTextView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'tvTextView1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_imageView2, "field 'imgImageView2' and method 'onViewClicked'");
    target.imgImageView2 = Utils.castView(view, R.id.img_imageView2, "field 'imgImageView2'", ImageView.class);
    imageView2View = view;
    view.setOnClickListener(new RealNameThirdClickListener(this, target));
    target.tvTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tvTextView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_imageView3, "field 'imgImageView3' and method 'onViewClicked'");
    target.imgImageView3 = Utils.castView(view, R.id.img_imageView3, "field 'imgImageView3'", ImageView.class);
    imageView3View = view;
    view.setOnClickListener(new RealNameClickHandler1(this, target));
    target.tvTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'tvTextView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_imageView4, "field 'imgImageView4' and method 'onViewClicked'");
    target.imgImageView4 = Utils.castView(view, R.id.img_imageView4, "field 'imgImageView4'", ImageView.class);
    imageView4View = view;
    view.setOnClickListener(new RealNameClickHandler2(this, target));
    target.tvTextView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'tvTextView4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_imageView5, "field 'imgImageView5' and method 'onViewClicked'");
    target.imgImageView5 = Utils.castView(view, R.id.img_imageView5, "field 'imgImageView5'", ImageView.class);
    imageView5View = view;
    view.setOnClickListener(new RealNameClickHandler3(this, target));
    target.tvTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'tvTextView5'", TextView.class);
    // The three date fields are bound and given listeners the same way as the photo slots, each
    // with its own handler class.
    view = Utils.findRequiredView(source, R.id.tv_jqx_year, "field 'tvJqxYear' and method 'onViewClicked'");
    target.tvJqxYear = Utils.castView(view, R.id.tv_jqx_year, "field 'tvJqxYear'", TextView.class);
    jqxYearView = view;
    view.setOnClickListener(new RealNameClickHandler4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_jqx_month, "field 'tvJqxMonth' and method 'onViewClicked'");
    target.tvJqxMonth = Utils.castView(view, R.id.tv_jqx_month, "field 'tvJqxMonth'", TextView.class);
    jqxMonthView = view;
    view.setOnClickListener(new RealNameClickHandler5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_jqx_day, "field 'tvJqxDay' and method 'onViewClicked'");
    target.tvJqxDay = Utils.castView(view, R.id.tv_jqx_day, "field 'tvJqxDay'", TextView.class);
    jqxDayView = view;
    view.setOnClickListener(new RealNameClickHandler6(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit_authentication, "field 'btnSubmitAuthentication' and method 'onViewClicked'");
    target.btnSubmitAuthentication = Utils.castView(view, R.id.btn_submit_authentication, "field 'btnSubmitAuthentication'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new RealNameClickHandler7(this, target));
  }

  @Override
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the view fields stops the activity from holding its views after unbinding.
    target.tvName = null;
    target.tvIdentityCardNum = null;
    target.tvCarBrand = null;
    target.tvLicensePlateNum = null;
    target.imgAvatarReal = null;
    target.groupAvatar = null;
    target.imgImageView1 = null;
    target.tvTextView1 = null;
    target.imgImageView2 = null;
    target.tvTextView2 = null;
    target.imgImageView3 = null;
    target.tvTextView3 = null;
    target.imgImageView4 = null;
    target.tvTextView4 = null;
    target.imgImageView5 = null;
    target.tvTextView5 = null;
    target.tvJqxYear = null;
    target.tvJqxMonth = null;
    target.tvJqxDay = null;
    target.btnSubmitAuthentication = null;

    // Removing each listener drops the reference the view held to a listener that was built with
    // this binding and the activity.
    groupAvatarView.setOnClickListener(null);
    groupAvatarView = null;
    imageView1View.setOnClickListener(null);
    imageView1View = null;
    imageView2View.setOnClickListener(null);
    imageView2View = null;
    imageView3View.setOnClickListener(null);
    imageView3View = null;
    imageView4View.setOnClickListener(null);
    imageView4View = null;
    imageView5View.setOnClickListener(null);
    imageView5View = null;
    jqxYearView.setOnClickListener(null);
    jqxYearView = null;
    jqxMonthView.setOnClickListener(null);
    jqxMonthView = null;
    jqxDayView.setOnClickListener(null);
    jqxDayView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    // The base class is unbound last, after this class's own references are gone.
    super.unbind();
  }
}

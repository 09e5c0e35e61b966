/*
 * Binds the index screen's layout into IndexActivity. The constructor looks up each required view
 * by id and stores it in the activity's fields. For eleven clickable views it also keeps the view
 * in this object and attaches a click listener built from this binding and the activity. unbind()
 * nulls the activity's view fields, detaches every listener this class set, then lets the toolbar
 * base binding clear its own part. Each binding can be unbound once, because unbind() clears
 * target and a second call throws.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import app.ui.listener.IndexFirstClickListener;
import app.ui.listener.IndexSecondClickListener;
import app.ui.listener.IndexClickHandler7;
import app.ui.listener.IndexClickHandler9;
import app.ui.listener.IndexClickHandler1;
import app.ui.listener.IndexClickHandler3;
import app.ui.listener.IndexClickHandler4;
import app.ui.listener.IndexClickHandler5;
import app.ui.listener.IndexClickHandler8;
import app.ui.listener.IndexClickHandler2;
import app.ui.listener.IndexClickHandler6;

public class IndexActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  /**
   * Activity whose fields are filled. The constructor sets it and unbind() nulls it, and unbind()
   * uses that null to detect a second call.
   */
  public IndexActivity target;

  /**
   * Each view* field keeps a clicked view apart from the activity's typed field, so unbind() can
   * still detach its listener after the activity's fields are nulled.
   */
  public View viewImgAvatar;

  public View viewTvAvatarName;

  public View viewTvMenuOrder;

  public View viewTvMenuWallet;

  public View viewTvMenuQualification;

  public View viewTvMenuService;

  public View viewTvMenuSetting;

  public View viewBtnStartReceiveOrder;

  public View viewTvMenuCharge;

  public View viewTvMenuShengniuniu;

  public View viewTvMenuOil;

  /**
   * source is the root the ids are searched under. Every lookup is required, so a layout missing
   * any of these ids fails construction with an exception whose message carries the quoted field
   * description.
   */
  public IndexActivity_ViewBinding(IndexActivity target, View source) {
    // The toolbar base binding runs first, so its views are bound before this class binds the
    // screen-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup with a checked cast to the given class. A view of
    // another type makes it throw rather than store a wrong type.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Stored as a plain View, so any view type under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvWeekOrderReceivingNum = Utils.findRequiredViewAsType(source, R.id.tv_week_order_receiving_num, "field 'tvWeekOrderReceivingNum'", TextView.class);
    target.tvMonthOrderReceivingNum = Utils.findRequiredViewAsType(source, R.id.tv_month_order_receiving_num, "field 'tvMonthOrderReceivingNum'", TextView.class);
    target.tvActiveDays = Utils.findRequiredViewAsType(source, R.id.tv_active_days, "field 'tvActiveDays'", TextView.class);
    target.tvCurCredit = Utils.findRequiredViewAsType(source, R.id.tv_cur_credit, "field 'tvCurCredit'", TextView.class);
    target.rlExpressCourier = Utils.findRequiredViewAsType(source, R.id.rl_express_courier, "field 'rlExpressCourier'", RelativeLayout.class);
    // Clickable views use a two-step form: the raw view is found once, then cast for the typed
    // field, kept in a view* field, and given its listener. The description names onViewClicked as
    // the handler the binding serves.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", AppCompatImageView.class);
    viewImgAvatar = view;
    // Each clickable view gets its own listener instance, constructed with this binding and the
    // target activity.
    view.setOnClickListener(new IndexFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_avatar_name, "field 'tvAvatarName' and method 'onViewClicked'");
    target.tvAvatarName = Utils.castView(view, R.id.tv_avatar_name, "field 'tvAvatarName'", TextView.class);
    viewTvAvatarName = view;
    view.setOnClickListener(new IndexSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_menu_order, "field 'tvMenuOrder' and method 'onViewClicked'");
    target.tvMenuOrder = Utils.castView(view, R.id.tv_menu_order, "field 'tvMenuOrder'", TextView.class);
    viewTvMenuOrder = view;
    view.setOnClickListener(new IndexClickHandler1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_menu_wallet, "field 'tvMenuWallet' and method 'onViewClicked'");
    target.tvMenuWallet = Utils.castView(view, R.id.tv_menu_wallet, "field 'tvMenuWallet'", TextView.class);
    viewTvMenuWallet = view;
    view.setOnClickListener(new IndexClickHandler2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_menu_qualification, "field 'tvMenuQualification' and method 'onViewClicked'");
    target.tvMenuQualification = Utils.castView(view, R.id.tv_menu_qualification, "field 'tvMenuQualification'", TextView.class);
    viewTvMenuQualification = view;
    view.setOnClickListener(new IndexClickHandler3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_menu_service, "field 'tvMenuService' and method 'onViewClicked'");
    target.tvMenuService = Utils.castView(view, R.id.tv_menu_service, "field 'tvMenuService'", TextView.class);
    viewTvMenuService = view;
    view.setOnClickListener(new IndexClickHandler4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_menu_setting, "field 'tvMenuSetting' and method 'onViewClicked'");
    target.tvMenuSetting = Utils.castView(view, R.id.tv_menu_setting, "field 'tvMenuSetting'", TextView.class);
    viewTvMenuSetting = view;
    view.setOnClickListener(new IndexClickHandler5(this, target));
    // rvMessage and tvLabelCredit are bound without listeners, so they have no view* field and
    // nothing to detach in unbind().
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.tvLabelCredit = Utils.findRequiredViewAsType(source, R.id.tv_label_credit, "field 'tvLabelCredit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_receive_order, "field 'btnStartReceiveOrder' and method 'onViewClicked'");
    target.btnStartReceiveOrder = Utils.castView(view, R.id.btn_start_receive_order, "field 'btnStartReceiveOrder'", StateButton.class);
    viewBtnStartReceiveOrder = view;
    view.setOnClickListener(new IndexClickHandler6(this, target));
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The id tv_menu_charge feeds the field mTvMenuCharge. Ids and field names do not always match
    // in this class, so search by id when changing the layout.
    view = Utils.findRequiredView(source, R.id.tv_menu_charge, "field 'mTvMenuCharge' and method 'onViewClicked'");
    target.mTvMenuCharge = Utils.castView(view, R.id.tv_menu_charge, "field 'mTvMenuCharge'", TextView.class);
    viewTvMenuCharge = view;
    view.setOnClickListener(new IndexClickHandler7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_menu_shengniuniu, "field 'tvMenuShengniuniu' and method 'onViewClicked'");
    target.tvMenuShengniuniu = Utils.castView(view, R.id.tv_menu_shengniuniu, "field 'tvMenuShengniuniu'", TextView.class);
    viewTvMenuShengniuniu = view;
    view.setOnClickListener(new IndexClickHandler8(this, target));
    // Both swipe_refresh_layout and refresh_layout are bound here, to a SwipeRefreshLayout and a
    // SmartRefreshLayout respectively.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu_oil, "field 'mTvMenuOil' and method 'onViewClicked'");
    target.mTvMenuOil = Utils.castView(view, R.id.tv_menu_oil, "field 'mTvMenuOil'", TextView.class);
    viewTvMenuOil = view;
    view.setOnClickListener(new IndexClickHandler9(this, target));
  }

  @Override
  public void unbind() {
    IndexActivity target = this.target;
    // A second call finds target already null and throws instead of nulling fields of an activity
    // it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field work, so this binding counts as unbound even if a later
    // step throws.
    this.target = null;

    // Nulling drops the activity's references to views of the old layout; code that reads these
    // fields after unbind() sees null.
    target.drawerLayout = null;
    target.view = null;
    target.tvWeekOrderReceivingNum = null;
    target.tvMonthOrderReceivingNum = null;
    target.tvActiveDays = null;
    target.tvCurCredit = null;
    target.rlExpressCourier = null;
    target.imgAvatar = null;
    target.tvAvatarName = null;
    target.tvMenuOrder = null;
    target.tvMenuWallet = null;
    target.tvMenuQualification = null;
    target.tvMenuService = null;
    target.tvMenuSetting = null;
    target.rvMessage = null;
    target.tvLabelCredit = null;
    target.btnStartReceiveOrder = null;
    target.swipeRefreshLayout = null;
    target.mTvMenuCharge = null;
    target.tvMenuShengniuniu = null;
    target.mSmartRefreshLayout = null;
    target.mTvMenuOil = null;

    // Listeners are removed through the kept view references, since the matching activity fields
    // were nulled above. Each kept reference is then dropped as well.
    viewImgAvatar.setOnClickListener(null);
    viewImgAvatar = null;
    viewTvAvatarName.setOnClickListener(null);
    viewTvAvatarName = null;
    viewTvMenuOrder.setOnClickListener(null);
    viewTvMenuOrder = null;
    viewTvMenuWallet.setOnClickListener(null);
    viewTvMenuWallet = null;
    viewTvMenuQualification.setOnClickListener(null);
    viewTvMenuQualification = null;
    viewTvMenuService.setOnClickListener(null);
    viewTvMenuService = null;
    viewTvMenuSetting.setOnClickListener(null);
    viewTvMenuSetting = null;
    viewBtnStartReceiveOrder.setOnClickListener(null);
    viewBtnStartReceiveOrder = null;
    viewTvMenuCharge.setOnClickListener(null);
    viewTvMenuCharge = null;
    viewTvMenuShengniuniu.setOnClickListener(null);
    viewTvMenuShengniuniu = null;
    viewTvMenuOil.setOnClickListener(null);
    viewTvMenuOil = null;

    // The base binding clears its toolbar part last, reversing the constructor's order.
    super.unbind();
  }
}

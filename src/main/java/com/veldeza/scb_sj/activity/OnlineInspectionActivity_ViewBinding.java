/*
 * Binds OnlineInspectionActivity's list and submit button and attaches the submit button's click
 * listener. unbind clears both fields and detaches the listener, and it throws if run a second
 * time.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import app.ui.listener.OnlineInspectionClickListener;

import butterknife.internal.Utils;

public class OnlineInspectionActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  public OnlineInspectionActivity target;

  public View submitView;

  public OnlineInspectionActivity_ViewBinding(OnlineInspectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The list only needs a typed lookup; only the submit button gets a listener, so only its view
    // is kept for unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new OnlineInspectionClickListener(
      this, target));
  }

  @Override
  public void unbind() {
    OnlineInspectionActivity target = this.target;
    // A null target means unbind already ran, so the second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSubmit = null;

    // Detaching the listener drops the references it holds to the activity and this binding.
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}

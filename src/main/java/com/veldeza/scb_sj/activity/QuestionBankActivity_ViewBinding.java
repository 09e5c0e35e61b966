/*
 * Assigns QuestionBankActivity's RecyclerView and exam button from the layout and gives the button
 * a click listener built from this binding and the activity. unbind nulls both fields, detaches
 * the listener through the kept btnExamView and then releases the base toolbar binding.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.QuestionBankClickListener;

public class QuestionBankActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {
  public QuestionBankActivity target;

  public View btnExamView;

  public QuestionBankActivity_ViewBinding(final QuestionBankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_exam, "field 'btnExam' and method 'onViewClicked'");
    target.btnExam = Utils.castView(view, R.id.btn_exam, "field 'btnExam'", Button.class);
    btnExamView = view;
    view.setOnClickListener(new QuestionBankClickListener(this, target));
  }

  @Override
  public void unbind() {
    QuestionBankActivity target = this.target;
    // A second unbind throws, because the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnExam = null;

    btnExamView.setOnClickListener(null);
    btnExamView = null;

    super.unbind();
  }
}

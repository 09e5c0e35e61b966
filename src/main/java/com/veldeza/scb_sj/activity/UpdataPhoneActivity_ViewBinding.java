/*
 * Wires the phone-change screen's views into the activity's public fields and gives three
 * clickable views their own listener objects. The constructor looks up the old-number text, the
 * code field, the code button, the new-number field, the remark text and the confirm button by id.
 * Each clickable view is also held in a plain View field. unbind nulls every activity field,
 * removes the three click listeners, and may run only once per binding, because a second call
 * throws IllegalStateException.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.UpdatePhoneFirstClickListener;
import app.ui.listener.UpdatePhoneSecondClickListener;
import app.ui.listener.UpdatePhoneThirdClickListener;

public class UpdataPhoneActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {

    public UpdataPhoneActivity target;

    public View verificationCodeButtonView;
    public View remarkView;
    public View sureButtonView;

    public UpdataPhoneActivity_ViewBinding(UpdataPhoneActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);

        // The clickable views are also kept as plain Views so unbind() can detach their listeners.
        View view1 = Utils.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onViewClicked'");
        target.btnVerificationCode = Utils.castView(view1, R.id.btn_verification_code, "field 'btnVerificationCode'", StateButton.class);
        verificationCodeButtonView = view1;
        // Each listener gets both the binding and the activity. The First, Second and Third
        // listener classes go to the code button, the remark text and the confirm button, in that
        // order.
        view1.setOnClickListener(new UpdatePhoneFirstClickListener(this, target));

        target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);

        View view2 = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onViewClicked'");
        target.tvRemark = Utils.castView(view2, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        remarkView = view2;
        view2.setOnClickListener(new UpdatePhoneSecondClickListener(this, target));

        View view3 = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view3, R.id.btn_sure, "field 'btnSure'", Button.class);
        sureButtonView = view3;
        view3.setOnClickListener(new UpdatePhoneThirdClickListener(this, target));
    }

    @Override
    public void unbind() {
        UpdataPhoneActivity target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so that a repeated unbind stops at the check above instead of
        // touching views that are already released.
        this.target = null;

        target.tvOldPhone = null;
        target.etVerificationCode = null;
        target.btnVerificationCode = null;
        target.etNewPhone = null;
        target.tvRemark = null;
        target.btnSure = null;

        // Listeners are detached through the stored plain Views, since the matching activity
        // fields were nulled just above.
        verificationCodeButtonView.setOnClickListener(null);
        verificationCodeButtonView = null;
        remarkView.setOnClickListener(null);
        remarkView = null;
        sureButtonView.setOnClickListener(null);
        sureButtonView = null;

        // The parent binding is released last, after this class's own views and listeners.
        super.unbind();
    }
}

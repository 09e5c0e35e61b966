/*
 * Connects AuthenticationResultActivity to its layout. The constructor finds the result image,
 * result text and operation button in source, stores them in the activity's public fields, and
 * gives the button an AuthenticationResultClickListener built with this binding and the activity.
 * unbind reverses all of this and may run only once; a second call throws IllegalStateException.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.deadline.statebutton.StateButton;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.AuthenticationResultClickListener;

public class AuthenticationResultActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {

    public AuthenticationResultActivity target;
    public View resultOperationView;

    public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target, View source) {
        super(target, source);
        this.target = target;
        target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        // Kept as a plain View so the listener can be attached here and removed again in unbind.
        // The description string is what the error names if the id is absent from source.
        View resultOperationView = Utils.findRequiredView(source, R.id.btn_result_operation, "field 'btnResultOperation' and method 'onViewClicked'");
        target.btnResultOperation = Utils.castView(resultOperationView, R.id.btn_result_operation, "field 'btnResultOperation'", StateButton.class);
        this.resultOperationView = resultOperationView;
        resultOperationView.setOnClickListener(new AuthenticationResultClickListener(this, target));
    }

    @Override
    public void unbind() {

        AuthenticationResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a repeated unbind fail the check
        // above.
        this.target = null;
        target.imgResult = null;
        target.tvResult = null;
        target.btnResultOperation = null;
        resultOperationView.setOnClickListener(null);
        resultOperationView = null;

        super.unbind();
    }

}

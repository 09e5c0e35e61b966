/*
 * Looks up each form view of AddBankCardActivity in the source view and assigns it to the
 * activity's fields. The bank-name field and the submit button are the only clickable views. Each
 * gets its own listener class, built with this binding and the activity, and the raw views are
 * kept here so those listeners can be removed later. unbind nulls every bound field and detaches
 * both click listeners, then lets the base class unbind; it may run only once.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.AddBankCardFirstClickListener;
import app.ui.listener.AddBankCardSecondClickListener;

public class AddBankCardActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {

    public AddBankCardActivity target;

    public View viewAddBankCard;
    public View viewBankBelong;

    public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
        super(target, source);

        this.target = target;

        target.etCardholderName = Utils.findRequiredViewAsType(source, R.id.et_cardholder_name, "field 'etCardholderName'", EditText.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);

        // Looked up as a plain View first so the same object can be cast for the field and also
        // stored for listener removal in unbind.
        View view = Utils.findRequiredView(source, R.id.tv_bank_belong, "field 'tvBankBelong' and method 'onViewClicked'");
        target.tvBankBelong = Utils.castView(view, R.id.tv_bank_belong, "field 'tvBankBelong'", TextView.class);
        this.viewBankBelong = view;
        view.setOnClickListener(new AddBankCardFirstClickListener(this, target));

        target.etOpenAccountBank = Utils.findRequiredViewAsType(source, R.id.et_open_account_bank, "field 'etOpenAccountBank'", EditText.class);

        // Same two-step lookup as above for the submit button, which gets the second listener.
        View view2 = Utils.findRequiredView(source, R.id.btn_add_bank_card, "field 'btnAddBankCard' and method 'onViewClicked'");
        target.btnAddBankCard = Utils.castView(view2, R.id.btn_add_bank_card, "field 'btnAddBankCard'", Button.class);
        this.viewAddBankCard = view2;
        view2.setOnClickListener(new AddBankCardSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        AddBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCardholderName = null;
        target.etPhoneNum = null;
        target.etCardNum = null;
        target.tvBankBelong = null;
        target.etOpenAccountBank = null;
        target.btnAddBankCard = null;
        // Listeners are detached before the references are dropped, so these views stop routing
        // clicks to an unbound activity.
        this.viewBankBelong.setOnClickListener(null);
        this.viewBankBelong = null;
        this.viewAddBankCard.setOnClickListener(null);
        this.viewAddBankCard = null;

        // The base class unbinds last, after this class's own fields are cleared.
        super.unbind();
    }
}

/*
 * Connects a NextDayOrderDialog to its layout: tvContent is filled directly, while tv_cancel and
 * tv_sure each serve as both a field and a click target, with their own listener (A and B) holding
 * this binding and the dialog. unbind clears all three fields and detaches both listeners.
 */
package com.veldeza.scb_sj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.dialog.listeners.NextDayOrderDialogClickListenerA;
import app.dialog.listeners.NextDayOrderDialogClickListenerB;

/**
 * Binds the content text and the cancel and sure buttons of a NextDayOrderDialog.
 */
public class NextDayOrderDialog_ViewBinding implements Unbinder {
    private NextDayOrderDialog target;

    private View tvCancelView;
    private View tvSureView;

    public NextDayOrderDialog_ViewBinding(NextDayOrderDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        // The second lookup searches inside the view just found; findViewById matches a view's own
        // id, so it returns that same view, now checked to be a TextView.
        target.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new NextDayOrderDialogClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.findRequiredViewAsType(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new NextDayOrderDialogClickListenerB(this, target));
    }

    @Override
    public void unbind() {
        NextDayOrderDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.tvContent = null;
        target.tvCancel = null;
        target.tvSure = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}

/*
 * Debounced handler for the second button of ConfirmDialog2, suppressing rapid repeat clicks
 * through ButterKnife's base class.
 */
package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.ConfirmDialog2;
import com.veldeza.scb_sj.widget.ConfirmDialog2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 确认2副按钮点击事件监听器
 */
public class Confirm2SecondaryClickListener extends DebouncingOnClickListener {
    //region 视图引用
    public final ConfirmDialog2_ViewBinding binding;
    public final ConfirmDialog2 dialog;
    //endregion

    public Confirm2SecondaryClickListener(ConfirmDialog2_ViewBinding binding, ConfirmDialog2 dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The primary listener makes this same call, so the two listeners differ only in which
        // view they are attached to.
        this.dialog.onViewClick(view);
    }
}

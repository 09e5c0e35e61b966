/*
 * Debounced click handler for ConfirmDialog1: ButterKnife's DebouncingOnClickListener suppresses
 * rapid repeat clicks and then calls doClick.
 */
package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.ConfirmDialog1;
import com.veldeza.scb_sj.widget.ConfirmDialog1_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 确认1点击事件监听器
 */
public class Confirm1ClickListener extends DebouncingOnClickListener {
    //region 视图引用
    public final ConfirmDialog1_ViewBinding binding;
    public final ConfirmDialog1 dialog;
    //endregion

    public Confirm1ClickListener(ConfirmDialog1_ViewBinding binding, ConfirmDialog1 dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog's onViewClick receives the clicked view and tells from it which control was
        // pressed.
        this.dialog.onViewClick(view);
    }
}

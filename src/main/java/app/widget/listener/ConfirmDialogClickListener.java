/*
 * Debounced click handler for ConfirmDialog: ButterKnife's base class suppresses rapid repeat
 * clicks before doClick runs.
 */
package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.ConfirmDialog;
import com.veldeza.scb_sj.widget.ConfirmDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 确认对话框点击事件监听器
 */
public class ConfirmDialogClickListener extends DebouncingOnClickListener {
    //region 视图引用
    public final ConfirmDialog_ViewBinding binding;
    public final ConfirmDialog dialog;
    //endregion

    public ConfirmDialogClickListener(ConfirmDialog_ViewBinding binding, ConfirmDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog's onViewClick chooses its action from the clicked view, not from which
        // listener fired.
        this.dialog.onViewClick(view);
    }
}

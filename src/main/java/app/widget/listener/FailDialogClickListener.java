/*
 * Debounced click handler for FailDialog: ButterKnife's base class suppresses rapid repeat clicks
 * before doClick runs.
 */
package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.FailDialog;
import com.veldeza.scb_sj.widget.FailDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 失败对话框点击事件监听器
 */
public class FailDialogClickListener extends DebouncingOnClickListener {
    //region 视图引用
    public final FailDialog_ViewBinding binding;
    public final FailDialog dialog;
    //endregion

    public FailDialogClickListener(FailDialog_ViewBinding binding, FailDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog's onViewClick chooses its action from the clicked view it receives here.
        this.dialog.onViewClick(view);
    }
}

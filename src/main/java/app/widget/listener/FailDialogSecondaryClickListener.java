/*
 * Debounced handler for FailDialog's second button, suppressing rapid repeat clicks through
 * ButterKnife's base class.
 */
package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.FailDialog;
import com.veldeza.scb_sj.widget.FailDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 失败对话框副按钮点击监听器
 */
public class FailDialogSecondaryClickListener extends DebouncingOnClickListener {
    //region 视图引用
    public final FailDialog_ViewBinding binding;
    public final FailDialog dialog;
    //endregion

    public FailDialogSecondaryClickListener(FailDialog_ViewBinding binding, FailDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The primary listener makes the same call, so FailDialog tells the two buttons apart only
        // by view.
        this.dialog.onViewClick(view);
    }
}

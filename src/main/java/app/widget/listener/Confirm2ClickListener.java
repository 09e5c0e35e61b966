/*
 * Debounced click handler for ConfirmDialog2: ButterKnife's base class suppresses rapid repeat
 * clicks before doClick runs.
 */
package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.ConfirmDialog2;
import com.veldeza.scb_sj.widget.ConfirmDialog2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 确认2点击事件监听器
 */
public class Confirm2ClickListener extends DebouncingOnClickListener {
    //region 视图引用
    public final ConfirmDialog2_ViewBinding binding;
    public final ConfirmDialog2 dialog;
    //endregion

    public Confirm2ClickListener(ConfirmDialog2_ViewBinding binding, ConfirmDialog2 dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so ConfirmDialog2's onViewClick must tell
        // buttons apart by the view itself.
        this.dialog.onViewClick(view);
    }
}

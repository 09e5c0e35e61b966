/*
 * Debounced click handler for Image1Dialog: ButterKnife's base class suppresses rapid repeat
 * clicks before doClick runs.
 */
package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.Image1Dialog;
import com.veldeza.scb_sj.widget.Image1Dialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * IMAGE1对话框点击监听器
 */
public class Image1DialogClickListener extends DebouncingOnClickListener {
    //region 视图引用
    public final Image1Dialog_ViewBinding binding;
    public final Image1Dialog dialog;
    //endregion

    public Image1DialogClickListener(Image1Dialog_ViewBinding binding, Image1Dialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog's onViewClick picks its action from the clicked view it is given.
        this.dialog.onViewClick(view);
    }
}

/*
 * Debounced handler for Image1Dialog's second button, suppressing rapid repeat clicks through
 * ButterKnife's base class.
 */
package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.Image1Dialog;
import com.veldeza.scb_sj.widget.Image1Dialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * IMAGE1对话框副按钮点击监听器
 */
public class Image1DialogSecondaryClickListener extends DebouncingOnClickListener {
    //region 视图引用
    public final Image1Dialog_ViewBinding binding;
    public final Image1Dialog dialog;
    //endregion

    public Image1DialogSecondaryClickListener(Image1Dialog_ViewBinding binding, Image1Dialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The primary listener makes the same call, so the dialog separates the two buttons only
        // by the view passed in.
        this.dialog.onViewClick(view);
    }
}

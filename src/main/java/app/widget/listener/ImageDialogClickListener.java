/*
 * Debounced click handler for ImageDialog: ButterKnife's base class suppresses rapid repeat clicks
 * before doClick runs.
 */
package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.ImageDialog;
import com.veldeza.scb_sj.widget.ImageDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 图片对话框点击监听器
 */
public class ImageDialogClickListener extends DebouncingOnClickListener {
    //region 视图引用
    public final ImageDialog_ViewBinding binding;
    public final ImageDialog dialog;
    //endregion

    public ImageDialogClickListener(ImageDialog_ViewBinding binding, ImageDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog's onViewClick picks its action from the clicked view it receives.
        this.dialog.onViewClick(view);
    }
}

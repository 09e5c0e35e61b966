/*
 * Debounced handler for ImageDialog's second button, suppressing rapid repeat clicks through
 * ButterKnife's base class.
 */
package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.ImageDialog;
import com.veldeza.scb_sj.widget.ImageDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 图片对话框副按钮点击监听器
 */
public class ImageDialogSecondaryClickListener extends DebouncingOnClickListener {
    //region 视图引用
    public final ImageDialog_ViewBinding binding;
    public final ImageDialog dialog;
    //endregion

    public ImageDialogSecondaryClickListener(ImageDialog_ViewBinding binding, ImageDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The primary listener makes the same call, so the dialog tells the two buttons apart only
        // by the view passed in.
        this.dialog.onViewClick(view);
    }
}

package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.Image1Dialog;
import com.veldeza.scb_sj.widget.Image1Dialog_ViewBinding;

import d.a.b_2;

/**
 * IMAGE1对话框副按钮点击监听器
 */
public class Image1DialogSecondaryClickListener extends b_2 {
    //region 视图引用
    public final Image1Dialog_ViewBinding binding;
    public final Image1Dialog dialog;
    //endregion

    public Image1DialogSecondaryClickListener(Image1Dialog_ViewBinding binding, Image1Dialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void qb(View view) {
        // This uses the same onViewClick as the primary listener, so any distinction must come
        // from the view passed.
        this.dialog.onViewClick(view);
    }
}

package app.widget.listener;

import android.view.View;

import com.veldeza.scb_sj.widget.FailDialog;
import com.veldeza.scb_sj.widget.FailDialog_ViewBinding;

import d.a.b_2;

/**
 * 失败对话框副按钮点击监听器
 */
public class FailDialogSecondaryClickListener extends b_2 {
    //region 视图引用
    public final FailDialog_ViewBinding binding;
    public final FailDialog dialog;
    //endregion

    public FailDialogSecondaryClickListener(FailDialog_ViewBinding binding, FailDialog dialog) {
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

/*
 * Handles the two buttons of the home pop-up dialog held in activity.image1Dialog. Either button
 * first tells the presenter to update the home pop-up and ends by dismissing the dialog; confirm
 * also opens HomeOilActivity in between.
 */
package app.ui.listener;

import com.veldeza.scb_sj.activity.IndexActivity;
import com.veldeza.scb_sj.module.oil.activity.HomeOilActivity;
import com.veldeza.scb_sj.widget.Image1Dialog;

/**
 * 弹窗点击监听器
 */
public class IndexDialogListener implements Image1Dialog.OnItemClickListener {

    public final IndexActivity activity;

    public IndexDialogListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
        activity.presenter.updateHomePopup();
        
        activity.navigateTo(HomeOilActivity.class);
        
        activity.image1Dialog.dismiss();
    }

    @Override
    public void onCloseClick() {
        activity.presenter.updateHomePopup();
        
        activity.image1Dialog.dismiss();
    }
}

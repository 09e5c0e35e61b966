package app.ui.listener;

import com.veldeza.scb_sj.activity.ConfirmPickUpPackageActivity;
import com.veldeza.scb_sj.dialog.PhotoBottomDialog;

public class ConfirmPickUpPhotoDialogListener implements PhotoBottomDialog.PhotoBottomListener {
    public final ConfirmPickUpPackageActivity activity;

    public ConfirmPickUpPhotoDialogListener(ConfirmPickUpPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakePhoto() {
        // Each choice dismisses the dialog before anything else, including cancel.
        activity.photoDialog.dismiss();
        // The pick action is stored before the picker opens. It is 202 for this camera path and
        // 201 for the album path below, and both paths use the same photo target.
        activity.pickAction = 202;
        activity.openCamera(activity.photoTarget);
    }

    @Override
    public void cancel() {
        activity.photoDialog.dismiss();
    }

    @Override
    public void onPhotoAlbum() {
        activity.photoDialog.dismiss();
        activity.pickAction = 201;
        activity.openImageSelector(activity.photoTarget);
    }
}

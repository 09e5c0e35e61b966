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
        ConfirmPickUpPackageActivity.getPhotoDialog(activity).dismiss();
        // The request code is stored before the picker opens. It is 202 for this camera path and
        // 201 for the album path below, and both paths use the same photo target.
        ConfirmPickUpPackageActivity.setRequestCode(activity, 202);
        ConfirmPickUpPackageActivity.openCompressedPickerFor(activity, ConfirmPickUpPackageActivity.getPhotoTarget(activity));
    }

    @Override
    public void cancel() {
        ConfirmPickUpPackageActivity.getPhotoDialog(activity).dismiss();
    }

    @Override
    public void onPhotoAlbum() {
        ConfirmPickUpPackageActivity.getPhotoDialog(activity).dismiss();
        ConfirmPickUpPackageActivity.setRequestCode(activity, 201);
        ConfirmPickUpPackageActivity.openImageSelectorFor(activity, ConfirmPickUpPackageActivity.getPhotoTarget(activity));
    }
}

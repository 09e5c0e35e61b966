package app.ui.listener;

import com.veldeza.scb_sj.activity.RealNameAuthenticationActivity;
import com.veldeza.scb_sj.dialog.PhotoBottomDialog;

public class RealNamePhotoDialogListener implements PhotoBottomDialog.PhotoBottomListener {
    public final RealNameAuthenticationActivity activity;

    public RealNamePhotoDialogListener(RealNameAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakePhoto() {
        // The dialog is dismissed first in every branch, including cancel.
        RealNameAuthenticationActivity.getPhotoDialog(activity).dismiss();
        // Pick action 202 marks the camera path and 201 the album path. It is set before the
        // picker opens, and both paths pass the current pick target and avatar flag.
        RealNameAuthenticationActivity.setPickAction(activity, 202);
        RealNameAuthenticationActivity.openSimplePickerFor(activity, RealNameAuthenticationActivity.getPickTarget(activity), RealNameAuthenticationActivity.isAvatarPick(activity));
    }

    @Override
    public void cancel() {
        RealNameAuthenticationActivity.getPhotoDialog(activity).dismiss();
    }

    @Override
    public void onPhotoAlbum() {
        RealNameAuthenticationActivity.getPhotoDialog(activity).dismiss();
        RealNameAuthenticationActivity.setPickAction(activity, 201);
        RealNameAuthenticationActivity.openImagePickerFor(activity, RealNameAuthenticationActivity.getPickTarget(activity), RealNameAuthenticationActivity.isAvatarPick(activity));
    }
}

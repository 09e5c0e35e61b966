/*
 * Handles the photo bottom sheet's choices for RealNameAuthenticationActivity through the
 * activity's static access methods. Every choice dismisses the dialog first. The camera and album
 * choices each record a pick action, then open their picker with the activity's current pick
 * target and its accessAvatarPick value.
 */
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
        RealNameAuthenticationActivity.accessDialog(activity).dismiss();
        // The pick action is stored before the camera opens: 202 on this path and 201 on the album
        // path.
        RealNameAuthenticationActivity.accessSetPickAction(activity, 202);
        RealNameAuthenticationActivity.accessOpenCamera(activity, RealNameAuthenticationActivity.accessPickTarget(activity), RealNameAuthenticationActivity.accessAvatarPick(activity));
    }

    /**
     * Cancelling only closes the dialog and leaves the pick action unchanged.
     */
    @Override
    public void cancel() {
        RealNameAuthenticationActivity.accessDialog(activity).dismiss();
    }

    @Override
    public void onPhotoAlbum() {
        RealNameAuthenticationActivity.accessDialog(activity).dismiss();
        RealNameAuthenticationActivity.accessSetPickAction(activity, 201);
        RealNameAuthenticationActivity.accessOpenImagePicker(activity, RealNameAuthenticationActivity.accessPickTarget(activity), RealNameAuthenticationActivity.accessAvatarPick(activity));
    }
}

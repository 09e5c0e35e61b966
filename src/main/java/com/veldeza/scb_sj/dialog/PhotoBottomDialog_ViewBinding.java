/*
 * Binds the three text views of a photo bottom dialog to the dialog's fields and click handlers,
 * and later undoes that binding. The constructor finds each view by id under the source view,
 * stores it on the target, keeps its own reference, and attaches a listener built from this
 * binding and the target. unbind may run once only, because a second call throws, and it clears
 * the target fields before it detaches the listeners.
 */
package com.veldeza.scb_sj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.scb_sj.R;

import app.dialog.listeners.PhotoBottomDialogClickListenerA;
import app.dialog.listeners.PhotoBottomDialogClickListenerB;
import app.dialog.listeners.PhotoBottomDialogClickListenerC;

public class PhotoBottomDialog_ViewBinding implements Unbinder {
    private PhotoBottomDialog target;

    /**
     * Kept here so unbind can still detach each listener after the matching target field has been
     * set to null.
     */
    private View takePhotoView;
    private View photoAlbumView;
    private View cancelView;

    public PhotoBottomDialog_ViewBinding(PhotoBottomDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tvTakePhoto' and method 'onViewClicked'");
        target.tvTakePhoto = Utils.findRequiredViewAsType(view, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
        takePhotoView = view;
        view.setOnClickListener(new PhotoBottomDialogClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.tv_photo_album, "field 'tvPhotoAlbum' and method 'onViewClicked'");
        target.tvPhotoAlbum = Utils.findRequiredViewAsType(view, R.id.tv_photo_album, "field 'tvPhotoAlbum'", TextView.class);
        photoAlbumView = view;
        view.setOnClickListener(new PhotoBottomDialogClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new PhotoBottomDialogClickListenerC(this, target));
    }

    @Override
    public void unbind() {
        PhotoBottomDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later call to unbind hits the null check above and throws.
        this.target = null;

        target.tvTakePhoto = null;
        target.tvPhotoAlbum = null;
        target.tvCancel = null;

        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        photoAlbumView.setOnClickListener(null);
        photoAlbumView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}

/*
 * Photo source chooser shown as a bottom sheet: onCreateView inflates dialog_photo_bottom and
 * binds it, and onViewClicked turns taps on the camera, album and cancel views into the matching
 * PhotoBottomListener call. The dialog holds no arguments and starts nothing itself, so all
 * behaviour after a tap lives in the listener.
 */
package com.veldeza.scb_sj.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.veldeza.scb_sj.R;

/**
 * Bottom sheet offering camera, album or cancel. Each choice goes to the listener, which
 * dismisses the dialog itself.
 */
public class PhotoBottomDialog extends BaseDialogFragment {

    public TextView tvTakePhoto;
    public TextView tvPhotoAlbum;
    public TextView tvCancel;

    /**
     * Held only in this field, so a dialog recreated by the system has no listener until
     * setListener is called again, and until then every tap is dropped.
     */
    public PhotoBottomListener listener;

    public static PhotoBottomDialog newInstance() {
        return new PhotoBottomDialog();
    }

    public void setListener(PhotoBottomListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_photo_bottom, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    /**
     * Called through the binding. Clicks are ignored while no listener is set.
     */
    public void onViewClicked(View view) {
        if (listener == null) {
            return;
        }
        // Ids other than these three fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_take_photo:
                listener.onTakePhoto();
                break;
            case R.id.tv_photo_album:
                listener.onPhotoAlbum();
                break;
            case R.id.tv_cancel:
                listener.cancel();
                break;
        }
    }

    public interface PhotoBottomListener {

        void onTakePhoto();

        void onPhotoAlbum();

        void cancel();
    }
}

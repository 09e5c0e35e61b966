package com.veldeza.scb_sj.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldeza.scb_sj.R;

/**
 * Bottom sheet offering camera, album or cancel. Each choice goes to the listener, which
 * dismisses the dialog itself.
 */
public class PhotoBottomDialog extends DialogFragment {

    public TextView tvTakePhoto;
    public TextView tvPhotoAlbum;
    public TextView tvCancel;

    public Unbinder unbinder;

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
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called through the binding. Clicks are ignored while no listener is set.
     */
    public void onViewClicked(View view) {
        if (listener == null) {
            return;
        }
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

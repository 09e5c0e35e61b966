/*
 * Receives Luban's compression results for ConfirmPickUpPackageActivity and uploads each
 * compressed file through the activity's presenter.
 */
package app.ui.listener;

import com.veldeza.scb_sj.activity.ConfirmPickUpPackageActivity;

import top.zibin.luban.OnCompressListener;

import java.io.File;

public class ConfirmPickUpUploadCallback implements OnCompressListener {
    public final ConfirmPickUpPackageActivity activity;

    public ConfirmPickUpUploadCallback(ConfirmPickUpPackageActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens when compression begins, so loading is shown only once a file is ready.
     */
    @Override
    public void onStart() {
    }

    /**
     * A failed compression is only printed. No loading is shown and nothing is uploaded.
     */
    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(File file) {
        // Loading is shown before the compressed file goes to the activity's ConfirmPickUpPresenter.
        activity.showLoading();
        activity.presenter.uploadFile(file);
    }
}

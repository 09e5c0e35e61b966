/*
 * Receives Luban's compression results for RealNameAuthenticationActivity and uploads each
 * compressed file through the presenter.
 */
package app.ui.listener;

import com.veldeza.scb_sj.activity.RealNameAuthenticationActivity;

import top.zibin.luban.OnCompressListener;

import java.io.File;

public class RealNameUploadCallback implements OnCompressListener {
    public final RealNameAuthenticationActivity activity;

    public RealNameUploadCallback(RealNameAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    /**
     * A compression failure is only printed. Neither loading nor an upload follows.
     */
    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(File file) {
        // Loading is shown before the upload call. The presenter comes from the activity's static
        // accessPresenter.
        activity.showLoading();
        RealNameAuthenticationActivity.accessPresenter(activity).uploadFile(file);
    }
}

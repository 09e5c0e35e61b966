/*
 * Callbacks that report a download's progress and outcome, and give access to the downloaded file
 * so it can be installed.
 */
package app.update.callback;

import java.io.File;

/**
 * 描述功能：下载进度与结果回调（由更新对话框实现，UpdateMessageHandler 调用）
 */
public interface UpdateProgressCallback {

    /**
     * 下载进度，0 到 100
     */
    void setProgress(int progress);

    void handleDownloadFailure();

    void finishDownload();

    void showFailureActions();

    void install(File file);

    File getDownloadedFile();
}

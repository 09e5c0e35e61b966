/*
 * Receives the status messages sent by DownloadStatusObserver and forwards them to an
 * UpdateProgressCallback held only weakly, so the handler does not keep the callback reachable;
 * pending and paused messages are ignored.
 */
package app.update.handler;

import android.app.DownloadManager;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import app.update.callback.UpdateProgressCallback;

/**
 * 描述功能：更新提示消息处理
 */

public class UpdateMessageHandler extends Handler {

    public final WeakReference<UpdateProgressCallback> target;

    public UpdateMessageHandler(UpdateProgressCallback progressCallback) {
        // The implicit no-argument Handler constructor binds to the looper of the constructing
        // thread.
        target = new WeakReference<>(progressCallback);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case DownloadManager.STATUS_PENDING:
                break;
            case DownloadManager.STATUS_PAUSED:
                break;
            case DownloadManager.STATUS_RUNNING:
                if (target.get() != null) {
                    // arg1 holds the 0 to 100 percentage computed by the observer.
                    target.get().setProgress(msg.arg1);
                }
                break;
            case DownloadManager.STATUS_FAILED:
                if (target.get() != null) {
                    target.get().handleDownloadFailure();
                    target.get().finishDownload();
                    target.get().showFailureActions();
                }
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                if (target.get() != null) {
                    // Success pushes progress to 100 and finishes the download before install
                    // receives the file from getDownloadedFile.
                    target.get().setProgress(100);
                    target.get().finishDownload();
                }
                if (target.get() != null) {
                    target.get().install(target.get().getDownloadedFile());
                }
                break;
        }
    }
}

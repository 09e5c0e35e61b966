/*
 * Watches one DownloadManager download by id and turns each change into a message on the given
 * Handler. onChange re-runs queryStatus, which reads the download's row, computes a percentage and
 * sends a message whose what is the DownloadManager status constant, with the percentage in arg1
 * while running. The reported flag is the only state kept between calls.
 */
package app.update.handler;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 描述功能：监听下载状态并转发给 Handler
 */

public class DownloadStatusObserver extends ContentObserver {

    public final String TAG = DownloadStatusObserver.class.getCanonicalName();
    /**
     * Set on the first failed or successful status and shared by both cases, so once either is
     * seen neither is sent again.
     */
    public boolean reported = false;
    public final Handler handler;
    public final DownloadManager downloadManager;
    public final DownloadManager.Query query;

    public DownloadStatusObserver(Handler handler, DownloadManager downloadManager, long id) {
        super(handler);
        this.handler = handler;
        this.downloadManager = downloadManager;
        // Built once so every later query filters on the same download id.
        query = new DownloadManager.Query().setFilterById(id);
    }

    public final void queryStatus() {
        try (Cursor c = downloadManager.query(query)) {
            // Only the first row is read; a null or empty cursor sends nothing.
            if (c != null && c.moveToNext()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                long totalBytes = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                long downloadedBytes = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int progress = 0;
                // A zero total leaves progress at 0 instead of dividing by zero; e.g. 512 of 2048
                // bytes gives 512*100/2048 = 25, computed in long before the int cast.
                if (totalBytes != 0) {
                    progress = (int) (downloadedBytes * 100 / totalBytes);
                }
                Log.d(TAG, String.valueOf(progress));
                switch (status) {
                    case DownloadManager.STATUS_PENDING:
                        handler.sendEmptyMessage(DownloadManager.STATUS_PENDING);
                        Log.d(TAG, "STATUS_PENDING");
                        break;
                    case DownloadManager.STATUS_PAUSED:
                        handler.sendEmptyMessage(DownloadManager.STATUS_PAUSED);
                        Log.d(TAG, "STATUS_PAUSED");
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        Message msg = Message.obtain();
                        msg.what = DownloadManager.STATUS_RUNNING;
                        msg.arg1 = progress;
                        handler.sendMessage(msg);
                        Log.d(TAG, "STATUS_RUNNING");
                        break;
                    case DownloadManager.STATUS_FAILED:
                        // Change notifications can keep arriving after completion, so the terminal
                        // status is forwarded only the first time.
                        if (!reported) {
                            handler.sendEmptyMessage(DownloadManager.STATUS_FAILED);
                            Log.d(TAG, "STATUS_FAILED");
                        }
                        reported = true;
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        if (!reported) {
                            handler.sendEmptyMessage(DownloadManager.STATUS_SUCCESSFUL);
                            Log.d(TAG, "STATUS_SUCCESSFUL");
                        }
                        reported = true;
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception ce) {
            // Any failure while querying is printed and swallowed, so that change sends no
            // message.
            ce.printStackTrace();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Every content change triggers a fresh query, run on the thread of the handler passed to
        // super.
        queryStatus();
    }
}

// Stand-in for hule AppUpdate's UpdateManager (com.open.hule.library), not the library itself.
package com.open.hule.library.utils;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.open.hule.library.entity.AppUpdate;

import java.io.File;

import app.update.callback.UpdateProgressCallback;
import app.update.handler.DownloadStatusObserver;
import app.update.handler.UpdateMessageHandler;

/**
 * Shows the update dialog (built in code: version, size and what is new); "立即更新" hands the
 * APK to the system DownloadManager, saved under the app's external files in savePath, shows the
 * progress that the app's own app/update classes report, and once it is downloaded opens the
 * package installer on it. A forced update (forceUpdate != 0) cannot
 * be dismissed or put off.
 */
public class UpdateManager {
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private static UpdateProgressCallback active;
    private long downloadId = -1;
    private DownloadStatusObserver observer;

    public void startUpdate(final Context context, final AppUpdate appUpdate) {
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(appUpdate.getFileSize())) {
            message.append("新版本大小：").append(appUpdate.getFileSize()).append("\n\n");
        }
        message.append("更新内容\n").append(appUpdate.getUpdateInfo() == null ? "" : appUpdate.getUpdateInfo());
        boolean force = appUpdate.getForceUpdate() != 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + (appUpdate.getNewVersionCode() == null ? "" : appUpdate.getNewVersionCode()))
                .setMessage(message.toString())
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(context, appUpdate);
                    }
                });
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download(final Context context, AppUpdate appUpdate) {
        final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null || TextUtils.isEmpty(appUpdate.getNewVersionUrl())) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (downloadId != -1) {
            downloadManager.remove(downloadId);
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(appUpdate.getNewVersionUrl()));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, appUpdate.getSavePath(), context.getPackageName() + ".apk");
        request.setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        request.setDescription("正在下载中...");
        request.setMimeType(APK_MIME);
        downloadId = downloadManager.enqueue(request);
        final Context appContext = context.getApplicationContext();
        final AlertDialog progress = new AlertDialog.Builder(context).setTitle("正在下载").setMessage("已下载 0%")
                .setCancelable(false).show();
        // The download provider's changes reach the app's DownloadStatusObserver, which hands each
        // status to the app's UpdateMessageHandler and so to this progress callback (held here:
        // the handler holds it weakly).
        active = new UpdateProgressCallback() {
            @Override
            public void setProgress(int percent) {
                progress.setMessage("已下载 " + percent + "%");
            }

            @Override
            public void handleDownloadFailure() {
                Toast.makeText(appContext, "下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void finishDownload() {
                appContext.getContentResolver().unregisterContentObserver(observer);
                progress.dismiss();
            }

            @Override
            public void showFailureActions() {
                active = null;
            }

            @Override
            public void install(File file) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.fromFile(file), APK_MIME);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(install);
                active = null;
            }

            @Override
            public File getDownloadedFile() {
                return new File(appContext.getExternalFilesDir(appUpdate.getSavePath()), appContext.getPackageName() + ".apk");
            }
        };
        observer = new DownloadStatusObserver(new UpdateMessageHandler(active), downloadManager, downloadId);
        appContext.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, observer);
    }
}

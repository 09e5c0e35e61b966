// Stand-in for hule AppUpdate's UpdateManager (com.open.hule.library), not the library itself.
package com.open.hule.library.utils;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.open.hule.library.entity.AppUpdate;

/**
 * Shows the update dialog (built in code: version, size and what is new); "立即更新" hands the
 * APK to the system DownloadManager, saved under the app's external files in savePath, and once
 * it is downloaded opens the package installer on it. A forced update (forceUpdate != 0) cannot
 * be dismissed or put off.
 */
public class UpdateManager {
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private long downloadId = -1;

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
        Toast.makeText(context, "正在下载中...", Toast.LENGTH_SHORT).show();
        final Context appContext = context.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                    return;
                }
                appContext.unregisterReceiver(this);
                Uri apk = downloadManager.getUriForDownloadedFile(downloadId);
                if (apk == null) {
                    Toast.makeText(appContext, "下载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, APK_MIME);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(install);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= 33) {
            // The system's download provider sends the broadcast, so the receiver is exported.
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
    }
}

/*
 * Maps a Uri from a file picker to a local file path. getPath checks the scheme and the document
 * authority in turn. File uris give their path directly; document uris from external storage,
 * downloads and the media provider are resolved through their document id. Any other content uri
 * is queried as it is. Every provider lookup ends in getDataColumn, which reads the _data column.
 */
package com.kd.charge.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 由选择文件返回的Uri取得本地文件路径
 */
public final class FileUtils {

    /**
     * Returns the file path behind a file, document or media uri, or null when it cannot be found.
     */
    public static String getPath(Context context, Uri uri) {
        // Checked first, so a file uri never reaches the document checks.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids have the form type:rest, so split[0] is the type. An id without a colon
            // gives a one-element array, which the length checks below guard against.
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // 外部存储：primary:相对路径
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    // Example: id "primary:Download/a.pdf" gives the external storage root plus
                    // "/Download/a.pdf". Ids for any other volume return null.
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // The downloads document id must be a plain number here. An id that is not,
                    // such as one with a prefix and a colon, fails parsing and returns null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                // 媒体库：类型:id
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }
                // split[1] is the row id inside the chosen media table, matched against _id
                // through a selection argument.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        // Any other scheme, including a null one, gives null.
        return null;
    }

    /**
     * Reads the _data column of the first row, or null when there is none.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // try-with-resources closes the cursor on every path, and it also accepts a null cursor
        // from query.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            // Any query failure, including a missing _data column, is logged and treated as no
            // result.
            e.printStackTrace();
        }
        return null;
    }
}

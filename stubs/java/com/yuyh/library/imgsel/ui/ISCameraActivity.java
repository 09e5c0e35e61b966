// Stand-in for the yuyh ImageSelector (com.yuyh.library.imgsel), not the library itself.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.yuyh.library.imgsel.config.ISCameraConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes one photo with the device's camera app (ACTION_IMAGE_CAPTURE), saves the picture it
 * returns as a JPEG in the app's cache, crops it if asked, and answers RESULT_OK with the file's
 * path in the extra "result". With no camera app, or when the photo is abandoned, it answers
 * RESULT_CANCELED.
 */
public class ISCameraActivity extends Activity {
    public static final String INTENT_CONFIG = "config";
    private static final int REQUEST_CAMERA = 5;

    private ISCameraConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISCameraConfig) getIntent().getSerializableExtra(INTENT_CONFIG);
        if (config == null) {
            config = new ISCameraConfig.Builder().build();
        }
        if (savedInstanceState != null) {
            return;
        }
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail Bitmap in the "data"
        // extra, so the saved photo is low resolution; the library has the camera write a
        // full-size file instead.
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有找到相机", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            String path = save(this, photo, "IMG_");
            // The centre is cut automatically with no crop screen; the library lets the user
            // choose the area.
            if (config.needCrop) {
                path = crop(this, path, config.aspectX, config.aspectY, config.outputX, config.outputY);
            }
            setResult(RESULT_OK, new Intent().putExtra("result", path));
        } catch (IOException e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Writes the bitmap as a JPEG in the app's (external, else internal) cache; returns its path. */
    static String save(Context context, Bitmap bitmap, String prefix) throws IOException {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = prefix + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("cannot write " + file);
            }
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    /** Cuts the centre of the image to aspectX:aspectY, scales it to outputX x outputY and saves it. */
    static String crop(Context context, String path, int aspectX, int aspectY, int outputX, int outputY) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= outputX && bounds.outHeight / (options.inSampleSize * 2) >= outputY) {
            options.inSampleSize *= 2;
        }
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            throw new IOException("cannot decode " + path);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = width * aspectY / aspectX;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * aspectX / aspectY;
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, outputX, outputY, true);
        return save(context, scaled, "CROP_");
    }
}

// Stand-in for Luban 1.1.x (top.zibin.luban), not the library itself.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses images on a
 * worker thread the way Luban describes its algorithm: files up to ignoreBy KB are returned as
 * they are; larger ones are subsampled by a factor from their long/short side ratio, rotated by
 * their EXIF orientation and written as JPEG (quality 60, PNG kept if focusAlpha) into the target
 * directory. The listener hears onStart, then onSuccess or onError, on the main thread.
 */
public class Luban {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Builder builder;

    private Luban(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void launch() {
        final Handler handler = new Handler(Looper.getMainLooper());
        // With no loaded files, no callback runs at all here, while the library calls onError with
        // a NullPointerException when the listener is set and the list is empty.
        for (final String path : builder.paths) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (builder.compressListener != null) {
                        builder.compressListener.onStart();
                    }
                }
            });
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File result = compress(path);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (builder.compressListener != null) {
                                    builder.compressListener.onSuccess(result);
                                }
                            }
                        });
                    } catch (final Exception e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (builder.compressListener != null) {
                                    builder.compressListener.onError(e);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (!source.exists()) {
            throw new IOException("image file does not exist: " + path);
        }
        if (builder.predicate != null && !builder.predicate.apply(path)) {
            return source;
        }
        if (source.length() <= builder.leastCompressSize * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        boolean png = "image/png".equals(bounds.outMimeType);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = computeSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode image: " + path);
        }
        // Any image whose EXIF data gives an orientation is rotated here, while the library reads
        // the orientation and rotates only JPEG sources.
        int degree = readDegree(path);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // PNG output is kept only when focusAlpha is set and the source is a PNG, while the
        // library writes PNG whenever focusAlpha is set, whatever the source type.
        boolean keepAlpha = builder.focusAlpha && png;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(keepAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
        bitmap.recycle();

        File dir = TextUtils.isEmpty(builder.targetDir) ? new File(builder.context.getCacheDir(), "luban_disk_cache") : new File(builder.targetDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create directory: " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + (keepAlpha ? ".png" : ".jpg"));
        FileOutputStream out = new FileOutputStream(target);
        try {
            out.write(stream.toByteArray());
        } finally {
            out.close();
        }
        return target;
    }

    private static int computeSize(int width, int height) {
        int srcWidth = width % 2 == 1 ? width + 1 : width;
        int srcHeight = height % 2 == 1 ? height + 1 : height;
        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);
        float scale = (float) shortSide / longSide;
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private int leastCompressSize = 100;
        private boolean focusAlpha;
        private CompressionPredicate predicate;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            this.leastCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder filter(CompressionPredicate compressionPredicate) {
            this.predicate = compressionPredicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }
}

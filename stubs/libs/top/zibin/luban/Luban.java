// Stand-in for top.zibin.luban.Luban (the Luban image compressor, not served by Maven Central).
// Written from the app's callers: Luban.with(context).load(file).putGear(n)
// .setCompressListener(listener).launch(). It compresses for real: decodes the image with
// BitmapFactory (sampled down), turns it upright from its EXIF orientation, scales its longer side
// down to at most MAX_SIDE pixels and writes it as a new JPEG into the app's cache, off the main
// thread, reporting onStart, then onSuccess(file) or onError(e), on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Compresses one image file into a smaller JPEG copy. */
public final class Luban {

    /** The longest side, in pixels, that a compressed image keeps. */
    public static final int MAX_SIDE = 1280;
    /** The JPEG quality used when putGear is not called. */
    public static final int DEFAULT_GEAR = 60;
    /** Folder under the app's cache that receives the compressed copies. */
    public static final String CACHE_FOLDER = "luban_disk_cache";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "luban-compress");
                    thread.setDaemon(true);
                    return thread;
                }
            });
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** One compression: the source, the quality and the listener, then launch(). */
    public static final class Builder {
        private final Context context;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private File source;
        private int gear = DEFAULT_GEAR;
        private OnCompressListener listener;

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }

        /** The image file to compress. */
        public Builder load(File file) {
            source = file;
            return this;
        }

        /** The JPEG quality of the copy, 1 (smallest) to 100 (best). */
        public Builder putGear(int gear) {
            this.gear = Math.max(1, Math.min(100, gear));
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Starts the compression in the background; the listener hears of it on the main thread. */
        public void launch() {
            final File file = source;
            final int quality = gear;
            final OnCompressListener target = listener;
            final File folder = cacheFolder(context);
            post(new Runnable() {
                @Override
                public void run() {
                    if (target != null) {
                        target.onStart();
                    }
                }
            });
            WORKER.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File result = compress(file, quality, folder);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (target != null) {
                                    target.onSuccess(result);
                                }
                            }
                        });
                    } catch (final Throwable e) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (target != null) {
                                    target.onError(e);
                                }
                            }
                        });
                    }
                }
            });
        }

        private void post(Runnable runnable) {
            mainHandler.post(runnable);
        }
    }

    private static File cacheFolder(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return new File(base, CACHE_FOLDER);
    }

    private static File compress(File source, int quality, File folder) throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("No image file: " + source);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a readable image: " + source);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Not a readable image: " + source);
        }

        Matrix matrix = new Matrix();
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longer;
            matrix.postScale(scale, scale);
        }
        int degrees = rotationOf(source);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (!matrix.isIdentity()) {
            Bitmap changed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
            if (changed != bitmap) {
                bitmap.recycle();
                bitmap = changed;
            }
        }

        if (!folder.isDirectory() && !folder.mkdirs()) {
            bitmap.recycle();
            throw new IOException("Cannot create " + folder);
        }
        File target = new File(folder,
                System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("Cannot encode " + source);
            }
        } catch (IOException e) {
            target.delete();
            throw e;
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    /** The clockwise rotation, in degrees, that the file's EXIF orientation asks for. */
    private static int rotationOf(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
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
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}

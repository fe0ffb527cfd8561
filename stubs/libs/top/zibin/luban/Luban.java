// Stand-in for Luban's top.zibin.luban.Luban: compresses images the way Luban does. An image larger
// than ignoreBy KB (and accepted by the filter) is decoded with Luban's sample size for its aspect
// ratio, turned upright by its EXIF orientation and written as a quality-60 JPEG (PNG when
// focusAlpha keeps transparency) into the target directory; smaller ones are returned unchanged.
// launch() works on a background thread and reports on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private String targetDir;
        private boolean focusAlpha;
        private int ignoreSizeKb = 100;
        private OnRenameListener renameListener;
        private CompressionPredicate predicate;
        private OnCompressListener compressListener;
        private OnNewCompressListener newCompressListener;
        private final Handler main = new Handler(Looper.getMainLooper());

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            sources.add(path);
            return this;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(Uri uri) {
            sources.add(uri);
            return this;
        }

        public <T> Builder load(List<T> list) {
            for (T t : list) {
                if (t instanceof String || t instanceof File || t instanceof Uri) {
                    sources.add(t);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri");
                }
            }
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

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            this.ignoreSizeKb = size;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.newCompressListener = listener;
            return this;
        }

        /** Compresses all loaded images in the background; results go to the listener. */
        public void launch() {
            if (sources.isEmpty() && compressListener != null) {
                main.post(() -> compressListener.onError(-1, new NullPointerException("image file cannot be null")));
            }
            final List<Object> work = new ArrayList<>(sources);
            for (int i = 0; i < work.size(); i++) {
                final int index = i;
                final Object source = work.get(i);
                AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                    main.post(this::notifyStart);
                    try {
                        File result = compress(source);
                        main.post(() -> {
                            if (compressListener != null) compressListener.onSuccess(index, result);
                            if (newCompressListener != null) newCompressListener.onSuccess(describe(source), result);
                        });
                    } catch (IOException | RuntimeException e) {
                        main.post(() -> {
                            if (compressListener != null) compressListener.onError(index, e);
                            if (newCompressListener != null) newCompressListener.onError(describe(source), e);
                        });
                    }
                });
            }
        }

        private void notifyStart() {
            if (compressListener != null) compressListener.onStart();
            if (newCompressListener != null) newCompressListener.onStart();
        }

        public File get(String path) throws IOException {
            return compress(path);
        }

        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (Object source : sources) files.add(compress(source));
            return files;
        }

        // ------------------------------------------------------------------ compression

        private static String describe(Object source) {
            if (source instanceof File) return ((File) source).getAbsolutePath();
            return String.valueOf(source);
        }

        private InputStream open(Object source) throws IOException {
            if (source instanceof Uri) {
                InputStream in = context.getContentResolver().openInputStream((Uri) source);
                if (in == null) throw new IOException("cannot open " + source);
                return in;
            }
            String path = describe(source);
            if (path.startsWith("content://")) return open(Uri.parse(path));
            return new java.io.FileInputStream(path);
        }

        private long length(Object source) throws IOException {
            if (source instanceof File) return ((File) source).length();
            String path = describe(source);
            if (!(source instanceof Uri) && !path.startsWith("content://")) return new File(path).length();
            long total = 0;
            try (InputStream in = open(source)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) total += n;
            }
            return total;
        }

        private File compress(Object source) throws IOException {
            String path = describe(source);
            if (predicate != null && !predicate.apply(path)) return asFile(source);
            if (length(source) <= ignoreSizeKb * 1024L) return asFile(source);

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + path);
            boolean png = "image/png".equals(bounds.outMimeType);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = computeSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap;
            try (InputStream in = open(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) throw new IOException("cannot decode " + path);
            // This stub reads an EXIF orientation for every image format, while Luban reads it
            // only for JPEG sources.
            int rotation = rotationOf(source);
            if (rotation != 0) {
                Matrix m = new Matrix();
                m.postRotate(rotation);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                if (rotated != bitmap) bitmap.recycle();
                bitmap = rotated;
            }
            boolean keepPng = focusAlpha && png;
            File out = targetFile(path, keepPng ? ".png" : ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(keepPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private File asFile(Object source) throws IOException {
            if (source instanceof File) return (File) source;
            String path = describe(source);
            if (!(source instanceof Uri) && !path.startsWith("content://")) return new File(path);
            File copy = targetFile(path, ".jpg");
            try (InputStream in = open(source); OutputStream os = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
            }
            return copy;
        }

        private int rotationOf(Object source) {
            try (InputStream in = open(source)) {
                int o = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (o) {
                    case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                    default: return 0;
                }
            } catch (IOException | RuntimeException e) {
                return 0;
            }
        }

        /** Luban's sample size: keeps the short side near 1280 px depending on the aspect ratio. */
        private static int computeSize(int width, int height) {
            int srcWidth = width % 2 == 1 ? width + 1 : width;
            int srcHeight = height % 2 == 1 ? height + 1 : height;
            int longSide = Math.max(srcWidth, srcHeight);
            int shortSide = Math.min(srcWidth, srcHeight);
            float scale = (float) shortSide / longSide;
            if (scale <= 1 && scale > 0.5625) {
                if (longSide < 1664) return 1;
                if (longSide < 4990) return 2;
                if (longSide < 10240) return 4;
                return Math.max(1, longSide / 1280);
            } else if (scale <= 0.5625 && scale > 0.5) {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            } else {
                return Math.max(1, (int) Math.ceil(longSide / (1280.0 / scale)));
            }
        }

        private File targetFile(String sourcePath, String suffix) throws IOException {
            File dir;
            if (!TextUtils.isEmpty(targetDir)) {
                dir = new File(targetDir);
            } else {
                // Without external storage this stub falls back to the app's internal cache
                // directory. Luban itself has no such fallback and gets no cache directory in that
                // case.
                File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
                dir = new File(cache, DEFAULT_DISK_CACHE_DIR);
            }
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            String name = renameListener != null ? renameListener.rename(sourcePath) : null;
            if (TextUtils.isEmpty(name)) {
                name = System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + suffix;
            }
            return new File(dir, name);
        }
    }
}

/*
 * Saves bitmaps as image files from a background thread and reports each outcome through
 * SaveCallback on the given Activity's UI thread. saveBitmap writes PNGs through MediaStore on
 * Android 10 and later, and through plain files with optional media scanning on older systems;
 * saveBitmapToFile always uses plain files, and saveCompressedBitmap writes a JPEG that it
 * recompresses until it fits a size limit. saveToAlbum and saveBitmapToCache wrap these with fixed
 * prefixes and folders, and the scan methods pass paths on to MediaScanUtils.
 */
package com.pelmeza.basecore.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * 图片保存功能
 *
 * 提供异步保存图片到本地相册或缓存文件夹的功能
 * 使用{@link SaveCallback}来跟踪保存结果.
 *
 */
public class ImageSaver {

    /**
     * 保存图片到系统相册
     *
     * @param activity 上下文
     * @param bitmap 要保存的图片
     */
    public static void saveToAlbum(final Activity activity, Bitmap bitmap){
            // This is the app-specific DCIM folder; on Android 10 and later only its last segment
            // is used, so the image lands in MediaStore under "DCIM/DCIM".
            String path = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath();

            saveBitmap(
                activity,
                path,
                "share_pic_",
                bitmap,
                true,
                new ImageSaver.SaveCallback() {
                    // All three callbacks run on the UI thread, which is why they can show Toasts
                    // directly.
                    @Override
                    public void onError(IOException e) {
                        Toast.makeText(activity, "图片保存失败！", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure() {
                        Toast.makeText(activity, "图片保存失败！", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess( File file ) {
                        Toast.makeText(activity, "图片已保存到相册！", Toast.LENGTH_LONG).show();
                    }
                }
            );
    }

    /**
     * 让系统扫描一个文件列表，并将其提供给相应的 MediaProvider，以便将各种概要信息添加您的数据库。
     *
     * @param cxt 上下文
     * @param fileList {@link List}
     */
    public static void scanMediaList(Context cxt, List<String> fileList){
        // Thin pass-through; the scanning itself happens in MediaScanUtils.
        MediaScanUtils.scanFilePathList(cxt, fileList);
    }

    /**
     * 让系统扫描多个文件，并将其提供给相应的 MediaProvider，以便将各种概要信息添加您的数据库。
     *
     * @param cxt 上下文
     * @param files {@link File}
     */
    public static void scanMediaFiles(Context cxt, File... files){
        MediaScanUtils.scanFiles(cxt, files);
    }

    /**
     * 让系统扫描多个文件路径，并将其提供给相应的 MediaProvider，以便将各种概要信息添加您的数据库。
     *
     * @param cxt 上下文
     * @param filePaths 文件路径数组
     */
    public static void scanMediaPaths(Context cxt, String... filePaths){
        MediaScanUtils.scanFile(cxt, filePaths);
    }

    /**
     * 保存图片到一个目录。
     * 保存时图片时，使用指定的名称前缀，扩展名为png。
     * 让调用者通过{@code callBack}跟踪保存的操作。
     *
     * @param act 上下文
     * @param dirPath 要保存图片的目录路径
     * @param namePrefix 图片文件名前缀
     * @param bitmap 要保存的图片
     * @param notifyMedia 是否通知系统扫描媒体文件.
     * @param callBack 调用者将通过它沟通保存操作的结果.
     */
    public static void saveBitmap(final Activity act, final String dirPath, final String namePrefix,
                                  final Bitmap bitmap, final boolean notifyMedia, final SaveCallback callBack) {

            // Compression and disk work run on a new thread; each result is posted back with
            // runOnUiThread, so callbacks never run on this worker thread.
            new Thread(() -> {
                // 判断系统版本
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    // Android 10及以上版本，使用MediaStore API处理
                    saveBitmapToMediaStore(act, dirPath, namePrefix, bitmap, notifyMedia, callBack);
                } else {
                    // Android 9及以下版本，使用原来的File API处理
                    File dir = new File(dirPath);

                    // Java precedence reads this as (exists and is a directory) or mkdirs
                    // succeeded, so mkdirs is only tried when the folder is missing or is a plain
                    // file.
                    if (dir.exists() && dir.isDirectory() || dir.mkdirs()) {
                        try {
                            // createTempFile inserts a unique number between the prefix and
                            // ".png", so saves into the same folder do not overwrite each other;
                            // the prefix must be at least three characters long.
                            File file = File.createTempFile(namePrefix, ".png", dir);
                            FileOutputStream fos = new FileOutputStream(file);
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                            fos.close();

                            // Scanning happens after the stream is closed, so the scanner sees the
                            // complete file.
                            if (notifyMedia) {
                                scanMediaFiles(act, file);
                            }

                            act.runOnUiThread(() -> callBack.onSuccess(file));
                        } catch (IOException e) {
                            act.runOnUiThread(() -> callBack.onError(e));
                        }
                    } else {
                        // onFailure means the folder could not be found or created; onError
                        // instead carries an IOException from creating or writing the file.
                        act.runOnUiThread(callBack::onFailure);
                    }
                }
            }).start();

    }

    // 使用MediaStore API保存图片
    private static void saveBitmapToMediaStore(Activity act, String dirPath, String namePrefix, Bitmap bitmap, boolean notifyMedia, SaveCallback callBack) {
        String fileName = namePrefix + System.currentTimeMillis() + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // 取dirPath的最后一级文件夹名
        int lastIndexAt = dirPath.lastIndexOf("/");
        // For "a/b/c/" the index steps back past the trailing slash to the '/' before "c", and the
        // increment below then points at the folder name, keeping "c/". For "a/b/c" the increment
        // alone gives "c", and with no '/' at all -1 plus one keeps the whole path.
        if(lastIndexAt == dirPath.length() - 1){
            // 处理dirPath结尾处的"/"
            lastIndexAt--;
            lastIndexAt = dirPath.substring(0, lastIndexAt).lastIndexOf("/");
        }
        lastIndexAt++;
        // RELATIVE_PATH places the image below the shared DCIM collection; this column is
        // available only from Android 10, which matches the version check in saveBitmap.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/" + dirPath.substring(lastIndexAt));

        Uri uri;
        ContentResolver resolver = act.getContentResolver();
        // 外部存储可用时使用外部媒体库
        Uri external = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                MediaStore.Images.Media.getContentUri("external") :
                MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        // insert returns null when the provider cannot create the row, and that is reported as
        // onFailure.
        uri = resolver.insert(external, values);
        if (uri == null) {
            act.runOnUiThread(callBack::onFailure);
            return;
        }

        // try-with-resources closes the stream even if compress throws.
        try (OutputStream fos = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            if (fos != null) {
                fos.flush();
                fos.close();
            }

            act.runOnUiThread(()->{
                // UriFileResolver maps the content Uri back to a file path so SaveCallback can
                // receive a File; when it cannot, onFailure is reported even though the image row
                // has already been written.
                String absoluteFilePath = new UriFileResolver().getFilePath(act, uri);
                if (absoluteFilePath != null) {
                    callBack.onSuccess(new File(absoluteFilePath));
                }else{
                    callBack.onFailure();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            act.runOnUiThread(() -> callBack.onError(e));
        }
    }

    /**
     * 保存图片到一个目录。
     * 保存时图片时，使用指定的名称前缀，扩展名为png。
     * 让调用者通过{@code callBack}跟踪保存的操作。
     *
     * @param act 上下文
     * @param dirPath 要保存图片的目录路径
     * @param namePrefix 图片文件名前缀
     * @param bitmap 要保存的图片
     * @param notifyMedia 是否通知系统扫描媒体文件.
     * @param callBack 调用者将通过它沟通保存操作的结果.
     */
    public static void saveBitmapToFile(final Activity act, final String dirPath, final String namePrefix,
                                  final Bitmap bitmap, final boolean notifyMedia, final SaveCallback callBack) {

            // Same plain-file path as the pre-Android-10 branch of saveBitmap, but used on every
            // version; it suits folders the app can write to directly, such as its cache.
            new Thread(() -> {
                File dir = new File(dirPath);

                if (dir.exists() && dir.isDirectory() || dir.mkdirs()) {
                    try {
                        File file = File.createTempFile(namePrefix, ".png", dir);
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();

                        if (notifyMedia) {
                            scanMediaFiles(act, file);
                        }

                       act.runOnUiThread(() -> callBack.onSuccess(file));
                    } catch (IOException e) {
                        act.runOnUiThread(() -> callBack.onError(e));
                    }
                } else {
                    act.runOnUiThread(callBack::onFailure);
                }
            }).start();

    }

    /**
     * Writes a JPEG into the folder returned by FileUtils.getImageCacheDir, lowering quality until
     * the file is at most maxSizeKB kilobytes or quality reaches 10, then reports it through
     * callBack on the UI thread. A null bitmap is reported as onError with an IOException that has
     * no message. Unlike saveBitmapToFile, this method also shows a Toast on failure.
     */
    public static void saveCompressedBitmap(Activity act, Bitmap bitmap, int maxSizeKB, SaveCallback callBack) {
        new Thread(() -> {
            FileOutputStream fos = null;
            File file = null;
            try {
                file = File.createTempFile("share_pic_", ".jpg", FileUtils.getImageCacheDir(act));
                if (bitmap == null) {
                    act.runOnUiThread(()->callBack.onError(new IOException()));
                    act.runOnUiThread(() -> Toast.makeText(act, "图片保存失败！", Toast.LENGTH_LONG).show());
                    return;
                }
                fos = new FileOutputStream(file);
                // 压缩图片并写入OutputStream
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                fos.flush();

                // 检查文件大小并调整压缩质量
                while (file.length() > maxSizeKB * 1024L && quality > 10) {
                    // Quality steps through 100, 95, and so on down to 10, so there are at most 18
                    // retries; if even quality 10 exceeds the limit, the larger file is still
                    // reported as success. The limit is computed as maxSizeKB * 1024L in long so
                    // that large limits do not overflow.
                    quality -= 5; // 调整压缩质量
                    fos.close();
                    // A new FileOutputStream truncates the file, so each pass replaces the
                    // previous JPEG instead of appending to it.
                    fos = new FileOutputStream(file); // 重新打开文件流以覆盖旧的内容
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                    fos.flush();
                }

                // file is assigned inside the try, so it is not effectively final and the lambda
                // needs this copy.
                final File finalFile = file;
                act.runOnUiThread(()->callBack.onSuccess(finalFile));

            } catch (IOException e) {
                e.printStackTrace();
                act.runOnUiThread(() -> Toast.makeText(act, "图片保存失败！", Toast.LENGTH_LONG).show());
                act.runOnUiThread(()->callBack.onError(e));
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 保存图片到缓存目录
     *
     * @param activity 上下文
     * @param bitmap 原始图片
     * @param callBack 回调接口，用于跟踪保存操作的结果
     */
    public static void saveBitmapToCache(Activity activity, Bitmap bitmap, SaveCallback callBack) {
        // Cache images are not passed to the media scanner, so notifyMedia is false; the prefix
        // matches the one used by saveToAlbum.
        saveBitmapToFile(activity, FileUtils.getImageCacheDir(activity).getAbsolutePath(), "share_pic_", bitmap, false, callBack);
    }

    /**
     * 保存图片功能的回调
     */
    public interface SaveCallback {

        /**
         * 回调文件保存成功
         *
         * @param file The saved file
         */
        void onSuccess(File file);

        /**
         * 当文件保存失败时回调被调用
         */
        void onFailure();

        /**
         * 当保存过程中发生IO异常时回调被调用
         */
        void onError(IOException e);
    }
}

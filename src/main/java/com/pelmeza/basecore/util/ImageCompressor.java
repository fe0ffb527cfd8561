/*
 * Compresses images and renders views into bitmaps. compressAndSave downsamples a file with
 * BitmapFactory and writes a JPEG. The Builder runs Luban synchronously and returns a path, while
 * compressImage runs Luban with a listener and reports through CompressResultCallback; the
 * compress overloads only forward to these. The EXIF helpers read an orientation in degrees and
 * apply it to a bitmap, and the view helpers draw a View onto an ARGB_8888 canvas, optionally over
 * a background colour. No state is kept between calls.
 */
package com.pelmeza.basecore.util;

import androidx.exifinterface.media.ExifInterface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.ColorInt;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.DateUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩相关工具类
 */
public class ImageCompressor {

    /**
     * Doubles the sample size until half of each dimension divided by it no longer exceeds its
     * bound, so the result is always a power of two. Example: 4000x3000 against 500x1000 goes 1,
     * 2, 4; at 4 the halves give 500 and 375, so 4 is returned and decoding yields 1000x750. An
     * image already within both bounds, say 400x800, returns 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int requestWidth, int requestHeight) {
        int inSampleSize = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        if (width > requestWidth || height > requestHeight) {
            int halfWidth = width / 2;
            int halfHeight = height / 2;
            while (halfWidth / inSampleSize > requestWidth || halfHeight / inSampleSize > requestHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 压缩图片-并保持到文件
     */
    public static void compressAndSave(Context context, String picPath, String newName) {
        try {
            // Any exception from here on, including one from the directory lookup, is printed and
            // the method returns without writing anything or telling the caller.
            File compressDirFile = FileUtils.getExternalImageDir(context);
            File file = new File(picPath);
            // 加载大图片,只需要获取图片宽高大小,不把图片加载到内存中
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in, which
            // calculateInSampleSize needs before the real decode.
            BitmapFactory.decodeFile(file.getAbsolutePath(),options);
            // 计算缩小率
            int inSampleSize = calculateInSampleSize(options, 500, 1000);
            // 加载到内存中
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            //加载到内存
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(),options);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            File fileOutput = new File(compressDirFile,newName);
            try (FileOutputStream fos = new FileOutputStream(fileOutput)) {
                fos.write(baos.toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                baos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 压缩图片-得到结果
     */
    public interface CompressResultCallback{
        /**
         * On error success is false and newFile is null; oldPath is always the path handed to
         * compressImage, so results can be matched to inputs.
         */
        void onCompressed(boolean success, File newFile, String oldPath);
    }


    /** A synchronous compressor: {@code with(ctx).setMaxSize(kb).setOutputDir(dir).compress(path)}. */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int maxSizeKb = 100;
        private String outputDir;

        Builder(Context context) {
            this.context = context;
        }

        /** Files at most this many KB are returned as they are. */
        public Builder setMaxSize(int kb) {
            this.maxSizeKb = kb;
            return this;
        }

        public Builder setOutputDir(String dir) {
            this.outputDir = dir;
            return this;
        }

        /** The compressed copy's path, or the source path when it is small enough or can't be compressed. */
        public String compress(String path) {
            try {
                // An explicit setOutputDir wins; otherwise the shared compress directory is used.
                String dir = outputDir != null ? outputDir : FileUtils.getCompressDir(context).getAbsolutePath();
                File out = Luban.with(context).ignoreBy(maxSizeKb).setTargetDir(dir).get(path);
                // A null result, and any exception below, falls back to the unmodified source
                // path.
                return out != null ? out.getAbsolutePath() : path;
            } catch (Exception e) {
                e.printStackTrace();
                return path;
            }
        }
    }

    /** Same as compressAndSave. */
    public static void compress(Context context, String picPath, String newName) {
        compressAndSave(context, picPath, newName);
    }

    /** Same as compressImage. */
    public static void compress(Context context, String path, CompressResultCallback callback) {
        compressImage(context, path, callback);
    }

    /**
     * 压缩图片-得到结果
     */
    public static void compressImage(Context context, String suspiciousPath, CompressResultCallback callback) {
        // launch returns before compression ends, so the result reaches callback only through the
        // listener below; ignoreBy(300) is the size threshold in KB below which Luban leaves a
        // file as it is.
        Luban.with(context)
                .ignoreBy(300)
                .load(suspiciousPath)
                .setTargetDir(FileUtils.getCompressTargetDir(context).getAbsolutePath())
                .setRenameListener(filePath -> {
                    // The extension comes from the last dot in the whole path, falling back to
                    // .jpg when there is none; for example /x/a.png yields a CMP_-prefixed name
                    // ending in .png.
                    int indexOfPoint = filePath.lastIndexOf(".");
                    String extension = indexOfPoint != -1 ? filePath.substring(indexOfPoint) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + extension;
                }).filter(path -> {
            // Returning true means compress: local paths that look like images pass at once, and
            // any other path passes unless it looks like a GIF.
            if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                return true;
            }
            return !PictureMimeType.isUrlHasGif(path);
        })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(int i, File file) {
                        callback.onCompressed(true, file, suspiciousPath);
                    }

                    @Override
                    public void onError(int i, Throwable throwable) {
                        throwable.printStackTrace();
                        callback.onCompressed(false, null, suspiciousPath);
                    }
                }).launch();
    }

    /**
     * 获取拍照角度, 保证原图没旋转
     */
    public static int getRotationDegree(String filePath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // A missing tag defaults to normal. Flip and transpose orientations fall into default
            // and give 0, as does an unreadable file.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 按指定角度旋转图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegree) {
        if (null == bitmap) {
            return null;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // 旋转图片 动作
        Matrix matrix = new Matrix();
        //等比例放大
        matrix.postScale(1.5f, 1.5f);
        // Scaling is applied before rotation, so the result grows 1.5 times in each dimension: a
        // 100x200 bitmap rotated 90 becomes 300x150. Filtering in the call below smooths the
        // upscale.
        matrix.postRotate(rotationDegree);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    /**
     * View生成Bitmap
     */
    public static Bitmap getViewBitmap(View view) {
        return createViewBitmap(view,view.getWidth(),view.getHeight(),true);
    }

    public static Bitmap createViewBitmap(View view,int w,int h,Boolean hasBg) {
        if(view == null){
            return null;
        }
        // w and h must both be positive, so the view has to be laid out already; otherwise
        // createBitmap throws.
        Bitmap returnedBitmap = Bitmap.createBitmap(w,
                h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // The white fill is drawn first, so transparent parts of the view come out white rather
        // than transparent.
        if(hasBg){
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }


    /**
     * View生成Bitmap，不带背景颜色
     */
    public static Bitmap getViewBitmapNoBg(View view) {
        return createViewBitmap(view,view.getWidth(),view.getHeight(),false);
    }

    /**
     * View生成Bitmap，自定义背景颜色
     */
    public static Bitmap getViewBitmapWithColor(View view, @ColorInt int bgColor) {
        if(view == null){
            return null;
        }
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // The background must be painted before view.draw, otherwise it would cover the view.
        canvas.drawColor(bgColor);
        view.draw(canvas);
        return returnedBitmap;
    }

}
